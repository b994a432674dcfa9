/* Replacement of outside code (the text-editor framework), written from its callers in this project. */
package abstractTextEditor.editor.contenAssistant.provider;

import interfaces2.ISTEntry;
import interfaces2.STEntryState;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.helper.Pair;
import interfaces2.helper.SymbolTableInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mc.IModelloader;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * The symbol-table entries content assist offers, per project and kind: (qualified name, entry)
 * pairs, added as the models appear and loaded fully through a symbol table of the project.
 */
public class ContentAssistTypeProvider {

  private static final ContentAssistTypeProvider INSTANCE = new ContentAssistTypeProvider();

  private final Map<IProject, Map<String, List<Pair<String, ISTEntry>>>> entries = new HashMap<IProject, Map<String, List<Pair<String, ISTEntry>>>>();

  private ILog logger;

  public static ContentAssistTypeProvider getInstance() {
    return INSTANCE;
  }

  public ILog getLogger() {
    return logger;
  }

  public void initLogger(ILog logger) {
    this.logger = logger;
  }

  public IWorkspace getWorkspace() {
    return ResourcesPlugin.getWorkspace();
  }

  /**
   * Starts an empty entry list of the kind for the project (dropping the old one).
   */
  public synchronized void initProject(IProject project, String kind) {
    kinds(project).put(kind, new ArrayList<Pair<String, ISTEntry>>());
  }

  /**
   * @return the entries of the kind in the project, or null if the project has none of the kind
   */
  public synchronized Collection<Pair<String, ISTEntry>> getEntries(IProject project, String kind) {
    List<Pair<String, ISTEntry>> list = entries.containsKey(project) ? entries.get(project).get(kind) : null;
    return list == null ? null : new ArrayList<Pair<String, ISTEntry>>(list);
  }

  public Collection<Pair<String, ISTEntry>> getEntriesWithRefresh(IProject project, String kind, SymbolTableInterface symtab) {
    refreshEntries(project, kind, symtab, false);
    return getEntries(project, kind);
  }

  /**
   * Adds an entry for every model the model loader of the symbol table can load (the entry of the
   * kind its name resolves to, under that name) that has none yet, then loads the full version of
   * every entry of the kind that is only known by name.
   */
  public void initLoad(IProject project, String kind, SymbolTableInterface symtab) {
    IModelloader loader = symtab.getModelloader();
    for (String name : loader == null ? new ArrayList<String>() : loader.getModelNames()) {
      if (!contains(project, kind, name)) {
        ISTEntry entry = symtab.resolve(name, kind, null);
        if (entry != null) {
          put(project, kind, name, entry);
        }
      }
    }
    Collection<Pair<String, ISTEntry>> list = getEntries(project, kind);
    if (list == null) {
      return;
    }
    for (Pair<String, ISTEntry> p : list) {
      if (p.getSecond().getEntryState() == STEntryState.QUALIFIED) {
        try {
          p.getSecond().loadFullVersion(symtab.getModelloader(), symtab.getDeserializers());
        }
        catch (EntryLoadingErrorException e) {
          log(e.getMessage());
        }
      }
    }
  }

  /**
   * Loads the entries again: all of them if forced (as entries known by name only), else those
   * known by name only.
   */
  public void refreshEntries(IProject project, String kind, SymbolTableInterface symtab, boolean force) {
    if (force) {
      Collection<Pair<String, ISTEntry>> list = getEntries(project, kind);
      if (list != null) {
        for (Pair<String, ISTEntry> p : list) {
          p.getSecond().setEntryState(STEntryState.QUALIFIED, p.getSecond());
        }
      }
    }
    initLoad(project, kind, symtab);
  }

  /**
   * Adds the entry under its name, replacing an entry of the same name.
   */
  public synchronized void add(IProject project, String kind, ISTEntry entry) {
    put(project, kind, entry.getName(), entry);
  }

  private synchronized void put(IProject project, String kind, String name, ISTEntry entry) {
    remove(project, kind, name);
    List<Pair<String, ISTEntry>> list = kinds(project).get(kind);
    if (list == null) {
      list = new ArrayList<Pair<String, ISTEntry>>();
      kinds(project).put(kind, list);
    }
    list.add(new Pair<String, ISTEntry>(name, entry));
  }

  private synchronized boolean contains(IProject project, String kind, String name) {
    List<Pair<String, ISTEntry>> list = kinds(project).get(kind);
    for (int i = 0; list != null && i < list.size(); i++) {
      if (list.get(i).getFirst().equals(name)) {
        return true;
      }
    }
    return false;
  }

  public synchronized void remove(IProject project, String kind, String qualifiedName) {
    List<Pair<String, ISTEntry>> list = kinds(project).get(kind);
    if (list != null) {
      for (Iterator<Pair<String, ISTEntry>> it = list.iterator(); it.hasNext();) {
        if (it.next().getFirst().equals(qualifiedName)) {
          it.remove();
        }
      }
    }
  }

  public synchronized void removeProject(IProject project) {
    entries.remove(project);
  }

  private Map<String, List<Pair<String, ISTEntry>>> kinds(IProject project) {
    Map<String, List<Pair<String, ISTEntry>>> kinds = entries.get(project);
    if (kinds == null) {
      kinds = new HashMap<String, List<Pair<String, ISTEntry>>>();
      entries.put(project, kinds);
    }
    return kinds;
  }

  private void log(String message) {
    if (logger != null) {
      logger.log(new Status(IStatus.WARNING, "abstractTextEditor", String.valueOf(message)));
    }
  }
}
