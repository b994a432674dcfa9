package mc.umlp.arc.codegen.plantuml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import net.sourceforge.plantuml.FileFormat;
import net.sourceforge.plantuml.FileFormatOption;
import net.sourceforge.plantuml.SourceStringReader;

/**
 * Renders PlantUML text into an image file with PlantUML.
 */
public class CallPlantUMLCalculator {

	/**
	 * The format of the images rendered; the file suffix is its name in lower case.
	 */
	public static FileFormat format = FileFormat.PNG;

	/**
	 * Renders the PlantUML text to dir/name.&lt;format&gt;, creating the folders.
	 * 
	 * @return the image file
	 */
	public static File calculate(String plantUml, File dir, String name)
			throws IOException {
		dir.mkdirs();
		File image = new File(dir, name + "." + format.toString().toLowerCase());
		OutputStream os = new FileOutputStream(image);
		try {
			new SourceStringReader(plantUml).outputImage(os,
					new FileFormatOption(format));
		} finally {
			os.close();
		}
		return image;
	}

}
