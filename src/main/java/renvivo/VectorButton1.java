package renvivo;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JButton;

/**
 * Picture buttons. The button paints its own face, a filled round rectangle in its background
 * colour, and Swing draws the text over it. VectorButton2 to 5 only set another colour.
 */
public class VectorButton1 extends JButton {

	VectorButton1()
	{
		setBackground(new Color(176, 196, 222));
		setContentAreaFilled(false);
		setFocusPainted(false);
	}

	@Override
	public void paintComponent(Graphics g)
	{
		g.setColor(getBackground());
		g.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, getHeight() / 2, getHeight() / 2);
		super.paintComponent(g);
	}
}
