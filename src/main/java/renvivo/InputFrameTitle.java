/*
 * Asks the user for a photo frame title, then stores it in the shared panel state, shows it in the
 * title label and tooltip, and saves the configuration.
 */
package renvivo;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class InputFrameTitle extends JFrame { 
    
    private static final long serialVersionUID = 1L;
    String message =  "Enter the Photo Frame Title";
    /**
     * This runs as a field initializer, so the modal dialog blocks before the constructor body
     * starts; it yields null on cancel.
     */
    String title = JOptionPane.showInputDialog(message);
    
    public InputFrameTitle() {
        
        if (title == null) {  //dialog was cancelled
            return;
        }
        System.out.println(title);
        GraphicsControllerPanel.frameTitle = title;
        System.out.println(GraphicsControllerPanel.frameTitle);
        GraphicsControllerPanel.frame_title.setText("Title:　" + GraphicsControllerPanel.frameTitle);
        GraphicsControllerPanel.frame_title.setToolTipText("Title:　" + GraphicsControllerPanel.frameTitle);
        GraphicsControllerPanel.lsc.SaveConfig();
        
    }  
}
