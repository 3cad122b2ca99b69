/*
 * Loads and saves the photo frame's settings through one Properties object kept in a file under
 * the working directory. LoadConfig reads the file into that object and parses seven keys into
 * fields, which the getters return. SaveConfig instead copies the current values from
 * GraphicsControllerPanel's static fields into the same object and rewrites the whole file.
 */
package renvivo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class LoadSaveConfig {
    /**
     * These fields hold 0 or null until LoadConfig parses the file successfully.
     */
    int PICTURE_CHANGE_TIME;
    int BACKGROUND_COLOR_RED;
    int BACKGROUND_COLOR_GREEN;
    int BACKGROUND_COLOR_BLUE;
    String PHOTO_FRAME_TITLE;
    int PICTURE_DRAWING_MODE;
    int SKIN;
    
    String config_file = "./config/config.ini";
    
    Properties pp = new Properties();
    
    public void LoadConfig() {
        // The file has not been read yet, so this prints whatever pp already holds: nothing on the
        // first call, or earlier values on later calls.
        pp.list(System.out);
        
        
        try (FileInputStream in = new FileInputStream(config_file)) {
            pp.load(in);
        } catch (IOException e) {
            e.printStackTrace();
            // If the file cannot be read, the fields keep their previous values, which are
            // defaults on a first call.
            return;
        }
        
        // If a key is missing, getProperty returns null and Integer.valueOf throws a
        // NumberFormatException. That exception is not caught here and reaches the caller.
        PICTURE_CHANGE_TIME = Integer.valueOf(pp.getProperty("PICTURE_CHANGE_TIME"));
        BACKGROUND_COLOR_RED = Integer.valueOf(pp.getProperty("BACKGROUND_COLOR_RED"));
        BACKGROUND_COLOR_GREEN = Integer.valueOf(pp.getProperty("BACKGROUND_COLOR_GREEN"));
        BACKGROUND_COLOR_BLUE = Integer.valueOf(pp.getProperty("BACKGROUND_COLOR_BLUE"));
        PHOTO_FRAME_TITLE = pp.getProperty("PHOTO_FRAME_TITLE");
        PICTURE_DRAWING_MODE = Integer.valueOf(pp.getProperty("PICTURE_DRAWING_MODE"));
        SKIN = Integer.valueOf(pp.getProperty("SKIN"));
        
        
        System.out.println("BACKGROUND_COLOR RED: " + BACKGROUND_COLOR_RED);
        System.out.println("BACKGROUND_COLOR GREEN: " + BACKGROUND_COLOR_GREEN);
        System.out.println("BACKGROUND_COLOR BLUE: " + BACKGROUND_COLOR_BLUE);
        System.out.println("PHOTO_FRAME_TITLE: " + PHOTO_FRAME_TITLE);
        System.out.println("PICTURE_DRAWING_MODE: " + PICTURE_DRAWING_MODE);
        System.out.println("SKIN: " + SKIN);
        
    } 
    
    public void SaveConfig() {
        System.out.println("SaveConfig running....");
        try{
            
            pp.setProperty("PICTURE_CHANGE_TIME", String.valueOf(GraphicsControllerPanel.picture_change_time));
            pp.setProperty("BACKGROUND_COLOR_RED", String.valueOf(GraphicsControllerPanel.r));
            pp.setProperty("BACKGROUND_COLOR_GREEN", String.valueOf(GraphicsControllerPanel.g));
            pp.setProperty("BACKGROUND_COLOR_BLUE", String.valueOf(GraphicsControllerPanel.b));
            pp.setProperty("PHOTO_FRAME_TITLE", String.valueOf(GraphicsControllerPanel.frameTitle));
            pp.setProperty("PICTURE_DRAWING_MODE", String.valueOf(GraphicsControllerPanel.draw_mode));
            pp.setProperty("SKIN", String.valueOf(GraphicsControllerPanel.skin_color));
            
            // FileOutputStream truncates the file before store writes every key in pp. A failure
            // such as a missing config directory is caught below and only printed.
            try (FileOutputStream out = new FileOutputStream(config_file)) {
                pp.store(out, "PHOTO FRAME for YOU Configuration File");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    
    //Getter functions
    public int getPICTURE_CHANGE_TIME() {
        return PICTURE_CHANGE_TIME;
    }

    public int getBACKGROUND_COLOR_RED() {
        return BACKGROUND_COLOR_RED;
    }

    public int getBACKGROUND_COLOR_GREEN() {
        return BACKGROUND_COLOR_GREEN;
    }

    public int getBACKGROUND_COLOR_BLUE() {
        return BACKGROUND_COLOR_BLUE;
    }

    public String getPHOTO_FRAME_TITLE() {
        return PHOTO_FRAME_TITLE;
    }

    public int getPICTURE_DRAWING_MODE() {
        return PICTURE_DRAWING_MODE;
    }

    public int getSKIN() {
        return SKIN;
    }
    
    /**
     * Constructing the object reads nothing; LoadConfig must be called to fill the fields.
     */
    public static void main(String[] args) {
        new LoadSaveConfig();
    }
    
}
