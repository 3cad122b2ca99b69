/*
 * Reads a picture file and rewrites every pixel in place as its luminance gray with the original
 * alpha. Unlike the tinted variants, it draws no overlay before handing the image to
 * changeImageColor on GraphicsControllerPanel.gdp. The image stays in a static field, so
 * getMonochromeImage returns the latest conversion, or null before any.
 */
package renvivo;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class ChangeMonochrome{
	static BufferedImage monochrome_image;
	String fileName;
	int height;
	int width;
	
	public ChangeMonochrome(String file_name) throws Exception
	{
		System.out.println("ChangeMonochrome running...");
		
		fileName = file_name;
		
		System.out.println("fileName = "+fileName);
		
		monochrome_image = ImageIO.read(new File(file_name));
		
		height = monochrome_image.getHeight();
		width = monochrome_image.getWidth();
		
		// convert every pixel to grayscale, keeping alpha
		for(int y = 0; y < height; y++){

            for(int x = 0; x < width; x++){

                 int rgb = monochrome_image.getRGB(x,y);
                 int alpha = (rgb >> 24) & 0xFF;
                 int red = (rgb >> 16) & 0xff;
                 int green = (rgb >>  8) & 0xFF;
                 int blue =  (rgb      ) & 0xFF;

                 // For (200,100,50): 59.8+58.7+5.7 = 124.2, truncated to 124. The weights sum to
                 // 1, so gray stays within 0..255.
                 int mono = (int)(0.299 * red + 0.587 * green + 0.114 * blue);

                 // Because gray is at most 255, the three copies fill separate bytes and the sum
                 // is a plain byte pack.
                 mono = (alpha << 24) + (mono<<16) +(mono<<8) + (mono*1);

                 monochrome_image.setRGB(x, y, mono);

            }

       }
		
		GraphicsControllerPanel.gdp.changeImageColor(monochrome_image);

	}
	
	 // ======================================================
    // Get the color-changed image.
    // ======================================================
    static BufferedImage getMonochromeImage()
    {
    	return monochrome_image;
    }
}
