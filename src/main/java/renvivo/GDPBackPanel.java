package renvivo;

import java.awt.Color;

import javax.swing.JPanel;

/**
 * The plain frame that GraphicsControllerPanel sets 5 px around the picture area (gdp).
 */
public class GDPBackPanel extends JPanel {

	GDPBackPanel()
	{
		setBackground(Color.darkGray);
	}
}
