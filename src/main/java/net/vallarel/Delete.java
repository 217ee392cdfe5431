package net.vallarel;

import java.io.File;

public class Delete {
	// removes a file, or a folder with everything under it
	public static void delete(File file) {
		File[] files = file.listFiles();
		if (files != null) {
			for (File f : files) {
				delete(f);
			}
		}
		file.delete();
	}
}
