/*
 * Lists the names in ./picture and ./music once, at construction, and exposes them through the two
 * getters. Before listing, a Thumbs.db file in ./picture is deleted so it does not appear among
 * the pictures. Both arrays are sorted in String order, so 10.jpg comes before 2.jpg, and
 * File.list also returns subdirectory names.
 */
package renvivo;

import java.io.File;
import java.util.Arrays;
import java.util.TreeSet;

public class CollectFileList {

	TreeSet<String> treeset_picture = new TreeSet<String>();
	TreeSet<String> treeset_sound = new TreeSet<String>();
	String[] picture_file_list;
	String [] filter1;
	String [] filter2;
	String [] filter3;
	String[] sound_file_list;
	boolean Thumbs_db;
	
	public CollectFileList()
	{
		try
		{
			File picture = new File("./picture");
			File sound = new File("./music");
			File thumbs = new File("./picture/Thumbs.db");
			
        	// Thumbs_db first records whether the file exists and is then overwritten with the
        	// result of the delete.
        	Thumbs_db = thumbs.exists();
        	System.out.println("Thumbs.db is exists ? : "+Thumbs_db);
        	
        	if(Thumbs_db)
        	{
        		Thumbs_db = thumbs.delete();
        		System.out.println("Thumbs.db is deleted ? : "+Thumbs_db);
        	}
        	
			// If ./picture is missing, list() returns null and the sort throws. The exception is
			// printed, and both getters then return null.
			picture_file_list = picture.list();
			Arrays.sort(picture_file_list);
			
			// A missing ./music throws here, after the picture list is already set and sorted, so
			// only getMP3FileList then returns null.
			sound_file_list = sound.list();
			Arrays.sort(sound_file_list);
			
			for (int i=0; i<picture_file_list.length;i++)
				System.out.println("picture directory file list = "+picture_file_list[i]);
			for (int j=0; j<sound_file_list.length;j++)
				System.out.println("mp3  directory file list = "+sound_file_list[j]);
			
		}catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	
	public String[] getPictureFileList()
	{
		return picture_file_list;
	}
	
	public String[] getMP3FileList()
	{
		return sound_file_list;
	}
	
}
