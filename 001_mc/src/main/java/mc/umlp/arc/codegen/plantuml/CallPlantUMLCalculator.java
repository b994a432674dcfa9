package mc.umlp.arc.codegen.plantuml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import net.sourceforge.plantuml.FileFormat;
import net.sourceforge.plantuml.FileFormatOption;
import net.sourceforge.plantuml.SourceStringReader;

/**
 * Renders PlantUML text to an image file in the chosen format.
 */
public class CallPlantUMLCalculator {

	/** The format of the images rendered; the file suffix is its name in lower case. */
	public static FileFormat format = FileFormat.PNG;

	/**
	 * Writes the diagram to fileWithoutSuffix plus "." and the format's suffix.
	 *
	 * @return the file written
	 */
	public static File render(String plantUml, String fileWithoutSuffix) throws IOException {
		File out = new File(fileWithoutSuffix + "." + format.toString().toLowerCase());
		out.getAbsoluteFile().getParentFile().mkdirs();
		try (OutputStream os = new FileOutputStream(out)) {
			new SourceStringReader(plantUml).outputImage(os, new FileFormatOption(format));
		}
		return out;
	}
}
