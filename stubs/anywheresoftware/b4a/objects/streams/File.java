/*
 * Stand-in for the B4A runtime's File keywords (not the original library). DirAssets names the
 * app's assets (src/main/assets); DirInternal is the app's files folder; an empty folder means
 * the name is a whole path.
 */
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().getPath();
	}

	private static java.io.File file(String dir, String name) {
		return dir.isEmpty() ? new java.io.File(name) : new java.io.File(dir, name);
	}

	public static InputStream OpenInput(String dir, String name) throws IOException {
		if (dir.equals(ASSETS))
			return BA.applicationContext.getAssets().open(name);
		return new FileInputStream(file(dir, name));
	}

	public static boolean Exists(String dir, String name) {
		if (!dir.equals(ASSETS))
			return file(dir, name).exists();
		try {
			OpenInput(dir, name).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** The lines of a text file. */
	public static List ReadList(String dir, String name) throws IOException {
		List list = new List();
		list.Initialize();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, name), "UTF-8"))) {
			for (String line = r.readLine(); line != null; line = r.readLine())
				list.Add(line);
		}
		return list;
	}

	/** Writes the map as "key=value" lines, in its order. */
	public static void WriteMap(String dir, String name, Map map) throws IOException {
		try (Writer w = new OutputStreamWriter(new FileOutputStream(file(dir, name)), "UTF-8")) {
			for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
				w.write(e.getKey() + "=" + e.getValue() + "\n");
		}
	}
}
