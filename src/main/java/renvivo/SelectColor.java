/*
 * Shows a colour chooser and applies the picked colour as the picture panel's background. It
 * stores the red, green and blue parts in GraphicsControllerPanel and saves them to the
 * configuration.
 */
package renvivo;

import java.awt.Color;

import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SelectColor extends JFrame implements ChangeListener { 
    
    private static final long serialVersionUID = 1L;
    Color color;
    int red;
    int green;
    int blue;
    
    public SelectColor() {
        
        try {
            // This sets the look and feel for the whole application, not just this frame, so Swing
            // components created later also use Nimbus.
            UIManager.setLookAndFeel("javax.swing.plaf.nimbus.NimbusLookAndFeel");
            SwingUtilities.updateComponentTreeUI(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // The modal dialog opens with black preselected and returns null if it is cancelled.
        color = JColorChooser.showDialog(this, "Select Picture Background Color", Color.black);
        // Showing the dialog made this owner frame displayable; it is not needed any more.
        dispose();
        System.out.println(color);
        System.out.println("Red = " + red + "," + "Green = " + green + "," + "Blue = " + blue);
        
        if (color == null) {  //dialog was cancelled
            return;
        }
        
        GraphicsControllerPanel.gdp.setBackground(color);
        GraphicsControllerPanel.gdp.repaint();
        
        // Each component is in the range 0 to 255; SaveConfig reads these static fields when it
        // writes the configuration.
        GraphicsControllerPanel.r = color.getRed();
        GraphicsControllerPanel.g = color.getGreen();
        GraphicsControllerPanel.b = color.getBlue();
        GraphicsControllerPanel.lsc.SaveConfig();
                  
    }
    
    @Override
    public void stateChanged(ChangeEvent e) {
    } 
}
