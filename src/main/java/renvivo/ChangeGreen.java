/*
 * Reads a picture file, replaces every pixel with its luminance gray while keeping alpha, and
 * blends a translucent green rectangle over the whole image. It then hands the result to
 * changeImageColor on GraphicsControllerPanel.gdp. The image is kept in a static field, so
 * getGreenImage returns the result of the latest construction, or null before any.
 */
package renvivo;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class ChangeGreen{
	static BufferedImage green_image;	
	String fileName;
	
	static int height;
	static int width;
	
	static int red;
	static int green;
	static int blue;
	static int alpha;
	
	public ChangeGreen(String file_name) throws Exception
	{
		System.out.println("ChangeGreen running...");
		
		fileName = file_name;
		
		System.out.println("fileName = "+fileName);
		
		green_image = ImageIO.read(new File(file_name));
		
		height = green_image.getHeight();
		width = green_image.getWidth();
		
		// convert every pixel to grayscale, keeping alpha
		for(int y = 0; y < height; y++){

            for(int x = 0; x < width; x++){

                 int rgb = green_image.getRGB(x,y);
                 alpha = (rgb >> 24) & 0xFF;
                 red = (rgb >> 16) & 0xff;
                 green = (rgb >>  8) & 0xFF;
                 blue =  (rgb      ) & 0xFF;

                 // For (200,100,50): 59.8+58.7+5.7 = 124.2, truncated to 124. The weights sum to
                 // 1, so gray stays within 0..255.
                 int mono = (int)(0.299 * red + 0.587 * green + 0.114 * blue);

                 // Gray never exceeds 255, so each shifted copy stays in its own byte and the
                 // additions cannot carry into a neighbour.
                 mono = (alpha << 24) + (mono<<16) +(mono<<8) + (mono*1);

                 green_image.setRGB(x, y, mono);

            }

       }
	
		Graphics2D g2 = green_image.createGraphics();
		
		Rectangle2D rect = new Rectangle2D.Double(0,0,width,height);
		
		// translucent green overlay
		g2.setColor(new Color(0,255,0, 50));
		
		// fill the Shape added above.
		g2.fill(rect);
		
		// Under the default source-over blend at alpha 50 of 255, a gray-124 pixel comes out near
		// (100,150,100).
		GraphicsControllerPanel.gdp.changeImageColor(green_image);
		
		g2.dispose();

	}
	
	 // ======================================================
    // Get the color-changed image.
    // ======================================================
    static BufferedImage getGreenImage()
    {
    	return green_image;
    }
	
	
}
