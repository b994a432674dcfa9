package mc.umlp.arc;

import java.io.File;
import java.io.IOException;

import mc.DSLWorkflow;
import mc.MCG;
import mc.helper.NameHelper;
import mc.types._ast.ASTQualifiedName;
import mc.types.helper.TypesPrinter;
import mc.umlp.arc._ast.ASTMCCompilationUnit;
import mc.umlp.arc._tool.DravoVioRoot;
import mc.umlp.arc.codegen.plantuml.CallPlantUMLCalculator;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;

/**
 * Generator that draws the component of a model as a PlantUML component diagram: its ports on
 * its border, its subcomponents inside it and its connectors as arrows labelled with the ports
 * of the subcomponents they join. The image goes to &lt;out&gt;/&lt;package path&gt;/&lt;Name&gt;
 * in the format of {@link CallPlantUMLCalculator#format}.
 */
public class Component2PlantUmlMain extends DSLWorkflow<DravoVioRoot> {

	public Component2PlantUmlMain() {
		super(DravoVioRoot.class);
	}

	@Override
	public void run(DravoVioRoot root) {
		ASTMCCompilationUnit unit = root.getAst();
		ASTArcComponent comp = unit.getType();
		String qualifiedName = root.getName();
		File dir = new File(MCG.OUTPUT_DIR, String.join(File.separator, unit.getPackage()));
		try {
			CallPlantUMLCalculator.calculate(printDiagram(comp, qualifiedName), dir, comp.getName());
		} catch (IOException e) {
			root.getErrorDelegator().addErrorToCurrentResource("Cannot write the diagram of " + qualifiedName + ": " + e);
		}
	}

	/**
	 * @return the PlantUML text of the diagram of the component, titled with the given name
	 */
	public static String printDiagram(ASTArcComponent comp, String qualifiedName) {
		// the layout engine inside PlantUML, so no Graphviz is needed
		StringBuilder sb = new StringBuilder("@startuml\n!pragma layout smetana\n");
		sb.append("component \"").append(qualifiedName).append("\" as ").append(comp.getName()).append(" {\n");
		for (ASTArcPort port : comp.getPorts()) {
			sb.append(port.isIncoming() ? "  portin \"" : "  portout \"").append(port.printName()).append(" : ")
					.append(TypesPrinter.printType(port.getType())).append("\" as ").append(alias(comp, port.printName()))
					.append("\n");
		}
		for (ASTArcSubComponent sub : comp.getSubComponents()) {
			String type = TypesPrinter.printType(sub.getType());
			if (!sub.hasNames()) {
				printSubComponent(sb, comp, sub.printName(), type);
			}
			for (ASTArcSubComponentInstance inst : sub.getInstances()) {
				printSubComponent(sb, comp, inst.getName(), type);
			}
		}
		sb.append("}\n");
		for (ASTArcConnector con : comp.getConnectors()) {
			for (ASTQualifiedName target : con.getTargets()) {
				printConnector(sb, comp, name(con.getSource()), name(target));
			}
		}
		// a simple connector's source is a port of the instance it is declared at
		for (ASTArcSubComponent sub : comp.getSubComponents()) {
			for (ASTArcSubComponentInstance inst : sub.getInstances()) {
				for (ASTArcSimpleConnector con : inst.getSimpleConnectors()) {
					for (ASTQualifiedName target : con.getTargets()) {
						printConnector(sb, comp, inst.getName() + "." + name(con.getSource()), name(target));
					}
				}
			}
		}
		return sb.append("@enduml\n").toString();
	}

	private static void printSubComponent(StringBuilder sb, ASTArcComponent comp, String name, String type) {
		sb.append("  component \"").append(name).append(" : ").append(type).append("\" as ").append(alias(comp, name))
				.append("\n");
	}

	/**
	 * An arrow from the port or subcomponent of the source to that of the target, labelled with
	 * the subcomponents' ports: "out -> in" between two subcomponents, one port name where a port
	 * of the component itself is joined.
	 */
	private static void printConnector(StringBuilder sb, ASTArcComponent comp, String source, String target) {
		String sourcePort = source.contains(".") ? NameHelper.getSimplenameFromComplexname(source) : "";
		String targetPort = target.contains(".") ? NameHelper.getSimplenameFromComplexname(target) : "";
		String label = sourcePort.isEmpty() || targetPort.isEmpty() ? sourcePort + targetPort
				: sourcePort + " -> " + targetPort;
		sb.append(alias(comp, owner(source))).append(" --> ").append(alias(comp, owner(target)));
		if (!label.isEmpty()) {
			sb.append(" : ").append(label);
		}
		sb.append("\n");
	}

	/**
	 * @return the subcomponent of a qualified connector end, the port of the component otherwise
	 */
	private static String owner(String end) {
		return end.contains(".") ? NameHelper.getQualifier(end) : end;
	}

	private static String alias(ASTArcComponent comp, String name) {
		return comp.getName() + "_" + name;
	}

	private static String name(ASTQualifiedName name) {
		return NameHelper.dotSeparatedStringFromList(name.getParts());
	}

}
