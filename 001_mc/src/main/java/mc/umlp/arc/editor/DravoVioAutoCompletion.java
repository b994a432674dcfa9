/*
 * Builds Eclipse content-assist proposals for a component-architecture editor and inserts closing
 * brackets while typing. The constructor stores four icons, and init must run before any proposal
 * method because those methods read the symbol table, component entry, prefix, lines and editor
 * that init stores. init also loads the full versions of subcomponent types and their port types,
 * since later steps read ports from those entries. Each getProposalsFor method decides the
 * syntactic situation by plain substring searches on currentLine or lastLine for "component", "[",
 * "->", "connect" and ",". It returns a HashMap keyed by replacement text or simple name, so
 * proposals with the same key collapse into one. Connector receivers are filtered with
 * PortCompatibilityChecker and against targets already written on the line or already present as
 * connectors.
 */
package mc.umlp.arc.editor;

import abstractTextEditor.editor.AbstractTextEditor;
import abstractTextEditor.editor.JavaTypeFinder;
import abstractTextEditor.editor.contenAssistant.MCCompletionProposal;

import com.google.common.base.Optional;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.Pair;
import interfaces2.helper.SymbolTableInterface;
import interfaces2.namespaces.NameSpace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mc.ast.ASTNode;
import mc.docgen.plugin.providers.DocumentationProviderManager;
import mc.dsltool.AmbigousException;
import mc.dsltool.CircluarDependencyException;
import mc.helper.NameHelper;
import mc.umlp.arc._ast.ASTMCCompilationUnit;
import mc.umlp.arc._tool.DravoVioRoot;
import mc.umlp.arc.editor._texteditor.DravoVioEditor;
import mc.umlp.arc.editor.doc.MACommonDocManagerFactory;
import mc.umlp.arc.editor.proposals.InsertComponentMCCompletionProposal;
import mc.umlp.arc.editor.proposals.MACompletionProposal;
import mc.umlp.arc.editor.proposals.TypeImportMCCompletionProposal;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd.ets.check.coco.PortCompatibilityChecker;
import mc.umlp.arcd.ets.entries.ArcdFieldEntry;
import mc.umlp.arcd.ets.entries.ArcdTypeEntry;
import mc.umlp.arcd.ets.entries.ArcdTypeReferenceEntry;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.ConnectorEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.swt.graphics.Image;

/**
 * Holds the editing context set by init and turns it into maps of proposals; a later put with an
 * existing key replaces the earlier proposal.
 */
public class DravoVioAutoCompletion {

  /**
   * Source of the model loader, deserializers, resolver and error delegator used for loading,
   * resolving and reporting.
   */
  protected SymbolTableInterface symtab;

  /**
   * Map: package names -> java classes
   */
  protected Map<String, Set<String>> javaTypes;

  protected AbstractTextEditor editor;

  /**
   * Component whose body is being edited; its subcomponents, ports and connectors feed every
   * connector proposal.
   */
  protected ComponentEntry currentComp;

  /**
   * Text searched by index to find the component reference, sender, arrow and comma-separated
   * targets; the parsing methods assume the substrings they look for are present.
   */
  protected String currentLine;

  /**
   * May hold several lines: getProposalsForKeywords searches all of it, while autoInsertBracket
   * uses only the text after its last newline.
   */
  protected String lastLine;

  /**
   * Filters component and Java type proposals with startsWith, so an empty prefix lets every name
   * through.
   */
  protected String prefix;

  /**
   * The four icons are fixed at construction and chosen per proposal kind: components, connect,
   * keywords and ports.
   */
  protected final Image compImage;

  protected final Image connImage;

  protected final Image keywordImage;

  protected final Image portImage;

  /**
   * Obtained in init from the editor; supplies the documentation text shown next to port and
   * component proposals.
   */
  protected DocumentationProviderManager commonDocManager;

  /**
   * Shared instance queried for the component entries known to the editor.
   */
  protected DravoVioContentProviderClient client = DravoVioContentProviderClient
      .getInstance();

  /**
   * Holds ";", which is appended to the behavior, autoinstantiate and autoconnect values so that
   * accepting "instant" inserts "instant;".
   */
  private static final String COLON = ";";

  /**
   * Only stores the icons; no proposal method can run until init has supplied the editing context.
   */
  public DravoVioAutoCompletion(Image compImage, Image connImage,
      Image keywordImage, Image portImage) {
    this.compImage = compImage;
    this.connImage = connImage;
    this.keywordImage = keywordImage;
    this.portImage = portImage;
  }

  /**
   * symtab must be assigned before loadFullVersionsOfReferences runs, because that method reads it
   * for the loader and deserializers.
   */
  public void init(SymbolTableInterface symtab, ComponentEntry compEntry,
      String prefix, String currentLine, String lastLine,
      AbstractTextEditor editor) {
    this.symtab = symtab;

    // load full versions of the subcomponents of the current ComponentEntry
    // Every subcomponent must be loaded fully!!
    this.currentComp = compEntry;

    // A loading failure is reported to the current resource and not rethrown, so the remaining
    // fields are still set; subcomponents after the failing one stay unloaded.
    try {
      loadFullVersionsOfReferences(this.currentComp);
    } catch (EntryLoadingErrorException e) {
      symtab.getErrorDelegator().addErrorToCurrentResource(e.getMessage());
    }

    this.prefix = prefix;
    this.currentLine = currentLine;
    this.lastLine = lastLine;
    this.editor = editor;
    // Refetched on every init, so it always follows the editor passed in.
    this.commonDocManager = MACommonDocManagerFactory.getDocProvider(editor);
  }

  /**
   * Upgrades each subcomponent type that is only QUALIFIED to its full version, then does the same
   * for the types of that component's outgoing and incoming ports. Port types are checked only for
   * components that were QUALIFIED, and the first exception ends the whole walk.
   */
  protected void loadFullVersionsOfReferences(ComponentEntry comp)
      throws EntryLoadingErrorException {
    // load referenced components
    for (ComponentReferenceEntry subcomp : comp.getSubComponents()) {
      ComponentEntry refType = subcomp.getComponentType();
      // Components already past QUALIFIED are skipped, together with their port types.
      if (refType.getEntryState() == STEntryState.QUALIFIED) {

        refType.loadFullVersion(symtab.getModelloader(),
            symtab.getDeserializers());

        // load port types
        for (PortEntry p : refType.getOutgoingPorts()) {
          // Port types are loaded too, because port compatibility checks and the port info text
          // read the type entries.
          ArcdTypeEntry pType = p.getTypeReference().getType();
          if (pType.getEntryState() == STEntryState.QUALIFIED) {
            pType.loadFullVersion(symtab.getModelloader(),
                symtab.getDeserializers());
          }
        }
        for (PortEntry p : refType.getIncomingPorts()) {
          ArcdTypeEntry pType = p.getTypeReference().getType();
          if (pType.getEntryState() == STEntryState.QUALIFIED) {
            pType.loadFullVersion(symtab.getModelloader(),
                symtab.getDeserializers());
          }
        }
      }
    }
  }

  /**
   * Offers component, connect and port every time. autoconnect, autoinstantiate and timing are
   * added only when lastLine contains "{" or one of those three words. For example, lastLine
   * "component A {" gives six proposals and "port in T x;" gives three. The checks are plain
   * substring tests anywhere in lastLine.
   */
  public Map<String, MCCompletionProposal> getProposalsForKeywords() {
    Map<String, MCCompletionProposal> keywordProposals = new HashMap<>();
    // insert autoconnect and autoinstantiate if we are at a new line in the
    // component equation
    if (lastLine.contains("{") || lastLine.contains("autoconnect")
        || lastLine.contains("autoinstantiate") || lastLine.contains("timing")) {
      keywordProposals
          .put(
              "autoconnect",
              createProposal("autoconnect",
                  keywordImage, "autoconnect", null,
                  "keyword"));
      keywordProposals
          .put(
              "autoinstantiate",
              createProposal("autoinstantiate",
                  keywordImage, "autoinstantiate",
                  null, "keyword"));
      keywordProposals.put("timing",
          createProposal("timing", keywordImage,
              "timing", null, "keyword"));
    }
    // always insert component, connect and port
    keywordProposals.put("component",
        createProposal("component", compImage,
            "component", null, "keyword"));
    keywordProposals.put("connect",
        createProposal("connect", connImage,
            "connect", null, "keyword"));
    keywordProposals.put("port", createProposal(
        "port", portImage,
        "port", null, "keyword"));

    return keywordProposals;
  }

  /**
   * Shared factory for keyword-style proposals; the numeric arguments are fixed except for the
   * replacement's length.
   */
  private MCCompletionProposal createProposal(String replacementString,
      Image image, String displayString,
      IContextInformation contextInformation, String additionalProposalInfo) {
    return new MACompletionProposal(replacementString, 0,
        replacementString.length(), 0, image, displayString,
        contextInformation, additionalProposalInfo);
  }

  /**
   * Picks the case from currentLine. Without "[" it proposes component types for the prefix. With
   * "[" but no "->", as in "component Foo f [ou", it proposes sender ports. With both, as in
   * "component Foo f [out -> ", it proposes receiver ports.
   */
  public Map<String, MCCompletionProposal> getProposalsForComponent() {
    Map<String, MCCompletionProposal> result = new HashMap<>();

    // suggest components
    if (!currentLine.contains("[")) {
      result.putAll(getComponentProposals(prefix));
    }

    // suggest connectors (simple connectors)
    else if (currentLine.contains("[") && !currentLine.contains("->")) {
      result.putAll(getProposalsForSimpleConnectorSender());
    }
    // receiver port simple connector
    else if (currentLine.contains("[") && currentLine.contains("->")) {
      result.putAll(getProposalsForSimpleConnectorReceiver());
    }

    return result;
  }

  /**
   * Proposes each outgoing port of the subcomponent referenced on the line as "port -> " so the
   * arrow is typed too, while only the bare name is displayed. The map is empty if the reference
   * cannot be resolved.
   */
  public Map<String, MCCompletionProposal> getProposalsForSimpleConnectorSender() {
    Map<String, MCCompletionProposal> result = new HashMap<>();

    Optional<ComponentEntry> refComponentOpt = getReferencedComponent(currentComp);
    if (refComponentOpt.isPresent()) {
      ComponentEntry refComponent = refComponentOpt.get();
      for (PortEntry port : refComponent.getOutgoingPorts()) {

        MCCompletionProposal prop = new MACompletionProposal(port.getName()
            + " -> ");
        prop.setDisplayString(port.getName());
        prop.setAdditionalProposalInfo(getAdditionalPortInfo(port, refComponent));
        prop.setImage(this.portImage);
        result.put(prop.getReplacementString(), prop);
      }
    }
    return result;
  }

  /**
   * Builds the hover text: documentation found under "Component.port" comes first, followed by a
   * blank line, then labelled lines for name, direction, type and owning component. The type shown
   * is the declared port type, with no generic substitution.
   */
  protected String getAdditionalPortInfo(PortEntry port, ComponentEntry comp) {
    boolean isIncoming = port.isIncoming();

    StringBuilder sb = new StringBuilder();

    // search for JavaDoc-like documentation
    String searchString = comp.getName() + "." + port.getName();
    String searchResult = commonDocManager.getDocumentation(
        "mc.umlp.arc.DravoVio", searchString);
    if (searchResult != null && !searchResult.isEmpty()) {
      sb.append(searchResult);
      sb.append("\n\n");
    }

    sb.append("port name: \t");
    sb.append(port.getName()).append("\n");

    sb.append("port direction: \t\t");
    if (isIncoming) {
      sb.append("incoming");
    } else {
      sb.append("outgoing");
    }
    sb.append("\n");
    sb.append("port type: \t\t");
    sb.append(port.getTypeReference().getType().getName()).append("\n");
    sb.append("component: \t");
    sb.append(comp.getName());
    return sb.toString();
  }

  /**
   * Proposes receivers for the sender written between "[" and "->" on a subcomponent line:
   * matching incoming ports of other subcomponents as "ref.port" and matching outgoing ports of
   * the current component by bare name, excluding targets that are already taken.
   */
  public Map<String, MCCompletionProposal> getProposalsForSimpleConnectorReceiver() {
    Map<String, MCCompletionProposal> result = new HashMap<>();
    Optional<ComponentEntry> refComponentOpt = getReferencedComponent(currentComp);
    if (refComponentOpt.isPresent()) {
      ComponentEntry refComponent = refComponentOpt.get();

      PortCompatibilityChecker portTypeChecker = new PortCompatibilityChecker(
          symtab.getModelloader(), symtab.getDeserializers());

      // get already defined targets
      String targetDefinitions = currentLine.substring(
          currentLine.indexOf("->") + 2, currentLine.length()).trim();

      List<String> targetList = new ArrayList<>();

      // Only segments followed by a comma count as finished targets. For "a.x, b.y, c" the commas
      // at 3 and 8 yield "a.x" and "b.y", and "c" is left out. For the first comma lastIndexOf
      // returns -1, so the segment starts at 0.
      for (int i = 0; i < targetDefinitions.length(); i++) {
        if (targetDefinitions.charAt(i) == ',') {
          String newTarget = targetDefinitions.substring(
              targetDefinitions.substring(0, i).lastIndexOf(',') + 1, i)
              .trim();
          targetList.add(newTarget);
        }
      }

      // targets of already existing connectors
      for (ConnectorEntry existingCons : currentComp.getConnectors()) {
        targetList.add(existingCons.getTarget());
      }

      // For "component Foo f [out -> " the text between "[" and "->" trims to "out".
      String sender = currentLine.substring(currentLine.indexOf('[') + 1,
          currentLine.indexOf("->"));
      sender = sender.trim();

      // The sender must be an outgoing port of the referenced component; otherwise no receivers
      // are proposed.
      Optional<PortEntry> senderPortOpt = refComponent
          .getOutgoingPort(sender);

      if (senderPortOpt.isPresent()) {
        PortEntry senderPort = senderPortOpt.get();

        // get all ports of the current component
        Optional<ComponentReferenceEntry> currentCompRefOpt = getReferenceEntry(currentComp);
        if (currentCompRefOpt.isPresent()) {
          PortEntry senderPortGenericsReplaced = portTypeChecker
              .replaceGenericByUsedTypes(senderPort, currentCompRefOpt.get());
          for (ComponentReferenceEntry ref : currentComp.getSubComponents()) {
            // The comparison is on component type, so every subcomponent of the sender's type is
            // skipped, not only the instance on this line.
            if (ref.getComponentType().equals(refComponent)) {
              continue;
            }
            for (PortEntry receiverPort : ref.getComponentType()
                .getIncomingPorts()) {
              // Compatibility is checked on a copy with this reference's type arguments
              // substituted, while the proposal text and hover use the original port.
              PortEntry copy = portTypeChecker.replaceGenericByUsedTypes(
                  receiverPort, ref);
              if (portTypeChecker.doPortTypesMatch(
                  senderPortGenericsReplaced, copy)) {
                String qualifiedPortName = ref.getName() + "."
                    + receiverPort.getName();
                // Exclusion compares the qualified "ref.port" form, which is how targets appear in
                // the list.
                if (!targetList.contains(qualifiedPortName)) {
                  MCCompletionProposal prop = new MACompletionProposal(
                      ref.getName() + "." + receiverPort.getName());
                  prop.setAdditionalProposalInfo(getAdditionalPortInfo(
                      receiverPort, ref.getComponentType()));

                  prop.setImage(portImage);
                  result.put(prop.getReplacementString(), prop);
                }

              }
            }
          }
        }
        // Runs even when no reference entry was found, comparing the unreplaced sender port with
        // the current component's own outgoing ports, which are proposed by bare name.
        for (PortEntry receiverPort : currentComp.getOutgoingPorts()) {

          if (portTypeChecker
              .doPortTypesMatch(senderPort, receiverPort)
              && !targetList.contains(receiverPort.getName())) {

            MCCompletionProposal prop = new MACompletionProposal(
                receiverPort.getName());
            prop.setAdditionalProposalInfo(getAdditionalPortInfo(
                receiverPort, currentComp));
            prop.setImage(portImage);
            result.put(prop.getReplacementString(), prop);
          }
        }
      }
    }
    return result;
  }

  /**
   * Without "->" the line is still naming the sender; once the arrow appears, receivers are
   * proposed.
   */
  public Map<String, MCCompletionProposal> getProposalsForConnect() {
    Map<String, MCCompletionProposal> result = new HashMap<>();
    if (!currentLine.contains("->")) {
      result.putAll(getProposalsForStandardConnectorSender());
    } else {
      result.putAll(getProposalsForStandardConnectorReceiver());
    }
    return result;
  }

  /**
   * Proposes the current component's incoming ports as "port -> " and, for each subcomponent with
   * at least one outgoing port, a "ref." entry plus "ref.port -> " for each of those ports.
   * Subcomponents without outgoing ports produce nothing.
   */
  public Map<String, MCCompletionProposal> getProposalsForStandardConnectorSender() {
    Map<String, MCCompletionProposal> result = new HashMap<>();

    // add all entries under "in" keyword
    for (PortEntry port : currentComp.getIncomingPorts()) {

      MCCompletionProposal prop = new MACompletionProposal(port.getName()
          + " -> ");
      prop.setDisplayString(port.getName());
      prop.setAdditionalProposalInfo(getAdditionalPortInfo(port, currentComp));
      prop.setImage(this.portImage);
      result.put(prop.getReplacementString(), prop);
    }

    // add all own components
    for (ComponentReferenceEntry ref : currentComp.getSubComponents()) {
      // component
      if (!ref.getComponentType().getOutgoingPorts().isEmpty()) {

        MCCompletionProposal refProp = new MACompletionProposal(ref.getName()
            + ".");
        refProp.setDisplayString(ref.getName() + ".");
        refProp.setAdditionalProposalInfo(ref.getComponentType().getName()
            + " " + ref.getName());
        refProp.setImage(compImage);
        result.put(refProp.getReplacementString(), refProp);
        // port
        for (PortEntry port : ref.getComponentType().getOutgoingPorts()) {
          List<ArcdTypeEntry> genericTypes = ref.getComponentType()
              .getTypeParameter();

          ArcdTypeEntry portType = port.getTypeReference()
              .getType();

          if (genericTypes.contains(portType)) {
            portType = ((ArcdTypeReferenceEntry) ref.getTypeParameters()
                .get(genericTypes.indexOf(portType))).getType();
          }

          // The replacement ends in " -> " so choosing a sender also writes the arrow, while the
          // display shows only "ref.port".
          MCCompletionProposal prop = new MACompletionProposal(ref
              .getName() + "." + port.getName() + " -> ");
          prop.setDisplayString(ref.getName() + "." + port.getName());
          prop.setAdditionalProposalInfo(getAdditionalPortInfo(port,
              ref.getComponentType()));
          prop.setImage(portImage);
          result.put(prop.getReplacementString(), prop);
        }
      }
    }
    return result;
  }

  /**
   * Parses the sender and the finished targets from a "connect" line, then proposes compatible
   * receivers. A dotted sender "ref.port" resolves to a subcomponent's outgoing port and also
   * allows the current component's outgoing ports as targets. A bare sender resolves to one of the
   * current component's incoming ports.
   */
  public Map<String, MCCompletionProposal> getProposalsForStandardConnectorReceiver() {
    Map<String, MCCompletionProposal> result = new HashMap<>();

    // For "connect a.out -> b.in, " the text between "connect" and "->" trims to "a.out".
    String sender = currentLine.substring(
        currentLine.indexOf("connect")
            + "connect".length(),
        currentLine.indexOf("->"));
    sender = sender.trim();

    // get already defined targets
    String targetDefinitions = currentLine.substring(
        currentLine.indexOf("->") + 2, currentLine.length()).trim();

    List<String> targetList = new ArrayList<>();
    for (int i = 0; i < targetDefinitions.length(); i++) {
      if (targetDefinitions.charAt(i) == ',') {
        String newTarget = targetDefinitions.substring(
            targetDefinitions.substring(0, i).lastIndexOf(',') + 1, i)
            .trim();
        targetList.add(newTarget);
      }
    }

    // if target is specified in own component
    for (ConnectorEntry existingCons : currentComp.getConnectors()) {
      targetList.add(existingCons.getTarget());
    }
    // get sender Port
    Optional<PortEntry> senderPortOpt = Optional.absent();
    // Stays null for a bare sender, so no subcomponent is skipped in the receiver loop below.
    ComponentEntry senderComponent = null;

    PortCompatibilityChecker portTypeChecker = new PortCompatibilityChecker(
        symtab.getModelloader(), symtab.getDeserializers());

    // Splits at the first dot only: "a.out" gives reference "a" and port "out".
    if (sender.contains(".")) {
      String ref = sender.substring(0, sender.indexOf('.'));
      String port = sender.substring(sender.indexOf('.') + 1);

      // get referenced component
      Optional<ComponentReferenceEntry> senderCompOpt = currentComp
          .getSubComponent(ref);
      if (senderCompOpt.isPresent()) {
        senderComponent = senderCompOpt.get().getComponentType();

        senderPortOpt = senderComponent.getOutgoingPort(port);

        if (senderPortOpt.isPresent()) {
          // Own outgoing ports are compared with the sender after substituting the sending
          // instance's type arguments, and are proposed by bare name.
          PortEntry senderPortGenericsReplaced = portTypeChecker
              .replaceGenericByUsedTypes(senderPortOpt.get(),
                  senderCompOpt.get());
          for (PortEntry portOut : currentComp.getOutgoingPorts()) {
            if (portTypeChecker.doPortTypesMatch(
                senderPortGenericsReplaced, portOut)
                && !targetList.contains(portOut.getName())) {
              MCCompletionProposal prop = new MACompletionProposal(
                  portOut.getName());
              prop.setAdditionalProposalInfo(getAdditionalPortInfo(portOut,
                  currentComp));
              prop.setImage(portImage);
              result.put(prop.getReplacementString(), prop);
            }
          }
        }
      }
    } else {
      senderPortOpt = currentComp.getIncomingPort(sender);
    }

    // Offers each unconnected, compatible incoming port of the other subcomponents as "ref.port".
    // The sender side is unreplaced here, while each receiver is a copy with its reference's type
    // arguments substituted.
    for (ComponentReferenceEntry ref : currentComp.getSubComponents()) {
      if ((senderComponent != null)
          && ref.getComponentType().equals(senderComponent)) {
        continue;
      }
      // A "ref." proposal is added only when at least one of its ports was proposed, so fully
      // connected or incompatible subcomponents do not appear.
      boolean foundUnconnectedPort = false;
      for (PortEntry port : ref.getComponentType().getIncomingPorts()) {

        PortEntry copy = portTypeChecker.replaceGenericByUsedTypes(port, ref);

        if (senderPortOpt.isPresent()
            && portTypeChecker.doPortTypesMatch(senderPortOpt.get(), copy)) {
          String qualifiedPortName = ref.getName() + "." + port.getName();
          if (!targetList.contains(qualifiedPortName)) {
            foundUnconnectedPort = true;
            MCCompletionProposal prop = new MACompletionProposal(ref.getName()
                + "." + port.getName());

            prop.setAdditionalProposalInfo(getAdditionalPortInfo(port,
                ref.getComponentType()));
            prop.setImage(portImage);
            result.put(prop.getReplacementString(), prop);
          }
        }

      }
      if (foundUnconnectedPort) {
        MCCompletionProposal refProp = new MACompletionProposal(ref.getName()
            + ".");
        refProp.setDisplayString(ref.getName() + ".");
        refProp.setAdditionalProposalInfo(ref.getComponentType().getName()
            + " " + ref.getName());
        refProp.setImage(compImage);
        result.put(refProp.getReplacementString(), refProp);

      }
    }

    return result;
  }

  /**
   * Each behavior keyword is displayed bare but inserted with the terminator, and no hover text is
   * set.
   */
  public Map<String, MCCompletionProposal> getProposalsForBehavior() {
    Map<String, MCCompletionProposal> result = new HashMap<>();

    result.put("instant" + COLON,
        createProposal("instant" + COLON, keywordImage,
            "instant", null, null));
    result.put("delayed" + COLON,
        createProposal("delayed" + COLON, keywordImage,
            "delayed", null, null));
    result.put("untimed" + COLON,
        createProposal("untimed" + COLON, keywordImage,
            "untimed", null, null));
    result.put("sync" + COLON,
        createProposal("sync" + COLON, keywordImage,
            "sync", null, null));
    result.put("causalsync" + COLON, createProposal(
        "causalsync" + COLON, keywordImage,
        "causalsync", null, null));
    return result;
  }

  public Map<String, MCCompletionProposal> getProposalsForAutoinstantiate() {
    Map<String, MCCompletionProposal> result = new HashMap<>();

    result.put("on" + COLON,
        createProposal("on" + COLON,
            keywordImage, "on", null, null));
    result.put("off" + COLON,
        createProposal("off" + COLON,
            keywordImage, "off", null, null));
    return result;
  }

  /**
   * Unlike the other keyword groups, these proposals carry a hover description.
   */
  public Map<String, MCCompletionProposal> getProposalsForAutoconnect() {
    Map<String, MCCompletionProposal> result = new HashMap<>();

    result.put("type" + COLON,
        createProposal("type" + COLON, keywordImage,
            "type", null,
            "Enables auto-connection of ports depending on their types."));
    result.put("port" + COLON,
        createProposal("port" + COLON, keywordImage,
            "port", null,
            "Enables auto-connection of ports depending on their names."));
    result.put("off" + COLON,
        createProposal("off" + COLON, keywordImage,
            "off", null,
            "Disables auto-connection."));
    return result;
  }

  /**
   * Looks only at the text after the last comma, or at the whole line when there is none, because
   * lastIndexOf gives -1 and the substring starts at 0. For "port in T a, out " the tail " out "
   * leads to Java type proposals, while "port " leads to the in and out keywords. Both checks are
   * substring matches.
   */
  public Map<String, MCCompletionProposal> getProposalsForPort() {
    Map<String, MCCompletionProposal> result = new HashMap<>();
    // we have a "," in the current before our cursor and there is no
    // "in" or "out" defined between the comma and the cursor. this means
    // that a new JavaType starts
    String lineAfterComma = currentLine.substring(currentLine
        .lastIndexOf(',') + 1);
    if (lineAfterComma.contains("in") || lineAfterComma.contains("out")) {
      // propose all available java types
      result.putAll(getJavaTypeProposals());
    } else {
      // suggest the port keywords
      result.put("in",
          createProposal("in", portImage,
              "in", null,
              "Defines incoming ports of current component."));
      result.put("out",
          createProposal("out", portImage,
              "out", null,
              "Defines outgoing ports of current component."));
    }

    return result;
  }

  /**
   * Gathers all available java types and creates proposals that insert those
   * types in a "matching" import clause.
   */
  protected Map<String, MCCompletionProposal> getJavaTypeProposals() {
    Map<String, MCCompletionProposal> result = new HashMap<>();
    // Filled on the first call and never reset, so later init calls with another editor keep the
    // types of the first project.
    if (javaTypes == null) {
      javaTypes = JavaTypeFinder.getAllJavaTypes(editor.getProject());
    }
    for (Set<String> types : javaTypes.values()) {
      for (String type : types) {
        String unqualifiedType = NameHelper.getSimplenameFromComplexname(type);
        // A type matches if either its qualified or its simple name starts with the prefix.
        // Results are keyed by simple name, so same-named classes from different packages collapse
        // to one proposal.
        if (type.startsWith(prefix)
            || unqualifiedType.startsWith(prefix)) {
          TypeImportMCCompletionProposal p = new TypeImportMCCompletionProposal(
              unqualifiedType, type);
          result.put(unqualifiedType, p);
        }
      }
    }
    return result;
  }

  /**
   * Creates the proposals for components whose simple name starts with the
   * given prefix.
   */
  protected Map<String, MCCompletionProposal> getComponentProposals(
      String prefix) {
    Map<String, MCCompletionProposal> componentProposals = new HashMap<>();

    // query DravoVio proposals
    Collection<Pair<String, ISTEntry>> entries = client.getEntries(
        (DravoVioEditor) editor, "ArcdComponent");
    for (Pair<String, ISTEntry> currentEntry : entries) {
      ComponentEntry comp = (ComponentEntry) currentEntry.getSecond();
      String name = NameHelper.getSimplenameFromComplexname(comp.getName());
      if (name.startsWith(prefix)) {

        // Joins type parameter names with ", ", using an empty separator before the first one, so
        // parameters T and U give "T, U".
        StringBuilder generic = new StringBuilder();
        String sep = "";
        for (ArcdTypeEntry t : comp.getTypeParameter()) {
          generic.append(sep);
          sep = ", ";
          generic.append(t.getName());
        }

        StringBuilder config = new StringBuilder();
        sep = "";

        // Each configuration parameter is written as name then type, so a:Integer and b:String
        // give "a Integer, b String".
        for (ArcdFieldEntry configType : comp
            .getConfigurationParameters()) {
          config.append(sep);
          sep = ", ";
          config.append(configType.getName());
          config.append(" ");
          config.append(configType.getTypeReference().getType()
              .getName());
        }
        String documentation = commonDocManager.getDocumentation(
            "mc.umlp.arc.DravoVio", comp);

        InsertComponentMCCompletionProposal prop = new InsertComponentMCCompletionProposal(
            name, comp.getName(), generic.toString(), config.toString());
        prop.setDisplayString(name);
        prop.setAdditionalProposalInfo(documentation);
        prop.setImage(compImage);
        // Keyed by simple name, so components of the same simple name in different packages keep
        // only the last one iterated.
        componentProposals.put(name, prop);
      }
    }
    return componentProposals;
  }

  /**
   * Resolves the subcomponent reference written on the current line to its component type. If the
   * reference has no type entry, it tries loading by the reference's name from the current model,
   * and any loading error yields absent.
   */
  protected Optional<ComponentEntry> getReferencedComponent(
      ComponentEntry comp) {
    Optional<ComponentEntry> result = Optional.absent();

    Optional<ComponentReferenceEntry> refEntry = getReferenceEntry(comp);
    if (refEntry.isPresent()) {
      result = Optional.fromNullable(refEntry.get().getComponentType());
      // if the component is not loaded yet
      if (!result.isPresent()) {
        // try to load it from the current model
        try {
          result = loadFromOwnModel(refEntry.get().getName(), comp);
        } catch (EntryLoadingErrorException e) {
          result = Optional.absent();
        }
      }

    }

    return result;

  }

  /**
   * Reads "component Type name [": the type token runs from one character after "component" to the
   * next space, and the instance name runs from after that token to "[". "component Foo(5) [" has
   * an empty name and falls back to "Foo". A missing space after the token or a missing "[" makes
   * substring throw. The name is then looked up among comp's subcomponents.
   */
  protected Optional<ComponentReferenceEntry> getReferenceEntry(
      ComponentEntry comp) {
    if (currentLine.contains("component")) {
      int startIndex = currentLine
          .indexOf("component")
          + "component".length() + 1;
      int endIndex = currentLine.indexOf(' ', startIndex);
      String refCompDef = currentLine.substring(startIndex, endIndex).trim();
      String refCompName = removeGenericAndConfigurationParameters(refCompDef);

      // The search relies on the first occurrence of the type token, which is normally the one
      // right after "component".
      startIndex = currentLine.indexOf(refCompDef) + refCompDef.length() + 1;
      endIndex = currentLine.indexOf('[');
      String refName = currentLine.substring(startIndex, endIndex).trim();
      // if the reference name was not subsequently defined
      if (refName.equals("")) {
        refName = refCompName;
      }

      return comp.getSubComponent(refName);
    }
    return Optional.absent();

  }

  /**
   * Generic arguments are stripped first, so only a "(" left in the remaining text cuts off
   * configuration arguments.
   */
  protected String removeGenericAndConfigurationParameters(String type) {
    // strip the generic qualifier
    type = NameHelper.removeGenericQualifier(type);
    // Integer ( Integer a, Integer b) -> Integer
    int pos = type.indexOf('(');
    if (pos != -1) {
      return type.substring(0, pos);
    }
    return type;
  }

  /**
   * Tries to load the entry with the given symbolName from the current model.
   * Returns an absent value if the symbol to load is stored in another model
   * than the current one.
   *
   * @param comp
   *          Context entry used to detect the package fullname
   * @throws EntryLoadingErrorException
   */
  protected Optional<ComponentEntry> loadFromOwnModel(String symbolName,
      ComponentEntry comp) throws EntryLoadingErrorException {
    Optional<ComponentEntry> result = Optional.absent();
    try {
      // The symbol is qualified with comp's package, so only models in that package are found this
      // way.
      DravoVioRoot refRoot = (DravoVioRoot) symtab.getModelloader().load(
          comp.getPackageName() + "." + symbolName);

      // if the subsequent root is null, the model is stored in another
      // directory
      if (refRoot == null) {
        result = Optional.absent();
      }
      // reference in the current model
      else {
        // The annotation maps AST nodes to their namespaces; the compilation unit's component node
        // gives the namespace to resolve its name as an ArcdComponent.
        @SuppressWarnings("unchecked")
        Map<ASTNode, NameSpace> refNodesToNameSpaces = (Map<ASTNode, NameSpace>) refRoot.getAnnotation("NODES_TO_NAME_SPACE_ID");
        ASTArcComponent astRefComponent = ((ASTMCCompilationUnit) refRoot
            .getAst()).getType();
        result = Optional.fromNullable((ComponentEntry) symtab.getResolver()
            .resolve(astRefComponent.getName(),
                "ArcdComponent",
                refNodesToNameSpaces.get(astRefComponent)));
      }
    } catch (CircluarDependencyException e) {
      result = Optional.absent();
    } catch (AmbigousException e) {
      result = Optional.absent();
    } catch (interfaces2.resolvers.AmbigousException e) {
      result = Optional.absent();
    }
    // load the referenced type
    if (result.isPresent()
        && result.get().getEntryState() == STEntryState.QUALIFIED) {
      result.get().loadFullVersion(symtab.getModelloader(),
          symtab.getDeserializers());
    }

    return result;
  }

  /**
   * Inserts the closing counterpart of "(", "[", quote or apostrophe at offset. For "{" it builds
   * an indented block instead, and any other character inserts nothing.
   */
  protected void autoInsertBracket(char openingBracketOrQuote, int offset,
      IDocument document) {
    if (openingBracketOrQuote == '(') {
      MCCompletionProposal prop = new MACompletionProposal(")", offset, 0, 0);
      prop.apply(document);
    } else if (openingBracketOrQuote == '[') {
      MCCompletionProposal prop = new MACompletionProposal("]", offset, 0, 0);
      prop.apply(document);
    } else if (openingBracketOrQuote == '{') {

      // auto-indent
      String ll = lastLine.substring(lastLine.lastIndexOf("\n") + 1);
      String trim = ll.trim();
      // The length difference counts whitespace trimmed at both ends, so trailing spaces add to
      // the indent too.
      int indent = ll.length() - trim.length();

      // For an indent of 2 the text is a newline, 6 spaces, a newline, 2 spaces and "}", which
      // leaves an empty body line indented four deeper than the closing brace.
      StringBuilder sb = new StringBuilder();
      sb.append("\n");
      for (int i = 0; i < indent + 4; i++) {
        sb.append(" ");
      }
      sb.append("\n");
      for (int i = 0; i < indent; i++) {
        sb.append(" ");
      }
      sb.append("}");

      String rep = sb.toString();

      MCCompletionProposal prop = new MACompletionProposal(rep, offset, 0,
          indent);
      prop.apply(document);
      return;
    } else if (openingBracketOrQuote == '"') {
      MCCompletionProposal prop = new MACompletionProposal("\"", offset, 0, 0);
      prop.apply(document);
    } else if (openingBracketOrQuote == '\'') {
      MCCompletionProposal prop = new MACompletionProposal("\'", offset, 0, 0);
      prop.apply(document);
    }
  }

}
