package renvivo;

import java.awt.Color;

/**
 * Exit button: black, with the yellow text that GraphicsControllerPanel sets.
 */
public class VectorButton5 extends VectorButton1 {

	VectorButton5()
	{
		setBackground(Color.black);
	}
}
