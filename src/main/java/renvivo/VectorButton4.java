package renvivo;

import java.awt.Color;

/**
 * Config button: black, with the green text that GraphicsControllerPanel sets.
 */
public class VectorButton4 extends VectorButton1 {

	VectorButton4()
	{
		setBackground(Color.black);
	}
}
