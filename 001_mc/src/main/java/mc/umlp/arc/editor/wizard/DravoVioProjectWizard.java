/*
 * Eclipse new-project wizard that creates a Java project and then fills it from template files
 * shipped in the plug-in bundle. After the base wizard has finished, performFinish gathers every
 * file below additionalFiles/empty into a Data object and copies the files into the project,
 * keeping their relative folders. It then puts the project name and a version into pom.xml,
 * build.xml and .project, and refreshes the project. Data and FileContainer carry the file
 * selections; in this wizard only the additional-files list is ever filled.
 */
package mc.umlp.arc.editor.wizard;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import mc.MCG;
import mc.umlp.arc.DravoVioConstants;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.internal.ui.JavaPlugin;
import org.eclipse.jdt.internal.ui.JavaPluginImages;
import org.eclipse.jdt.internal.ui.util.ExceptionHandler;
import org.eclipse.jdt.internal.ui.wizards.NewElementWizard;
import org.eclipse.jdt.internal.ui.wizards.NewWizardMessages;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.wizards.newresource.BasicNewProjectResourceWizard;
import org.osgi.framework.Bundle;

public class DravoVioProjectWizard extends NewElementWizard implements IExecutableExtension {

    /**
     * Named set of file lists used to fill a project. Every list starts out empty, and the setters
     * store the given list object itself instead of adding to the current one.
     */
    static class Data {
        /** the name of the project setup */
        protected final String name;

        /** the description of the data from, which to create the project */
        protected final String description;

        /** the selected grammar files */
        protected List<FileContainer> grammarFiles;

        /** the selected java files */
        protected List<FileContainer> javaFiles;

        /** the selected base test sources */
        protected List<FileContainer> testFiles;

        /** the selected base java sources of this project */
        protected List<FileContainer> srcusageFiles;

        /** the selected input files which should be copied in */
        protected List<FileContainer> inputFiles;

        /** the additional files which should be copied into the project */
        protected List<FileContainer> additionalFiles;

        /** the base directory where we started the scan */
        protected File baseDir;

        /** the content of the grammar file */
        protected String grammarContent;

        /** custom data attached to this setup */
        protected Object customizer;

        public Data(String name, String description) {
            this.name = name;
            this.description = description;
            this.grammarFiles = new ArrayList<FileContainer>();
            this.javaFiles = new ArrayList<FileContainer>();
            this.testFiles = new ArrayList<FileContainer>();
            this.srcusageFiles = new ArrayList<FileContainer>();
            this.inputFiles = new ArrayList<FileContainer>();
            this.additionalFiles = new ArrayList<FileContainer>();
        }

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public void setGrammarFiles(List<FileContainer> grammarFiles) {
            this.grammarFiles = grammarFiles;
        }

        public File getBaseDir() {
            return baseDir;
        }

        public void setBaseDir(File baseDir) {
            this.baseDir = baseDir;
        }

        public List<FileContainer> getGrammarFiles() {
            return grammarFiles;
        }

        public void addGrammarFile(FileContainer grammarFile) {
            this.grammarFiles.add(grammarFile);
        }

        /**
         * Same result as read: file text, null for a missing or non-regular file, or an empty
         * string after a logged failure.
         */
        public String getContent(File file) {
            return read(file);
        }

        public List<FileContainer> getJavaFiles() {
            return javaFiles;
        }

        public void setJavaFiles(List<FileContainer> javaFiles) {
            this.javaFiles = javaFiles;
        }

        public List<FileContainer> getTestFiles() {
            return testFiles;
        }

        public void setTestFiles(List<FileContainer> testFiles) {
            this.testFiles = testFiles;
        }

        public List<FileContainer> getInputFiles() {
            return inputFiles;
        }

        public void setInputFiles(List<FileContainer> inputFiles) {
            this.inputFiles = inputFiles;
        }

        /**
         * Returns the text with every line ended by "\n", so CRLF input comes back with LF and a
         * final newline is always added. Gives null when the path is missing or is not a regular
         * file, and an empty string once a read error has been logged.
         */
        protected String read(File file) {
            try {
                if (file.exists() && file.isFile()) {
                    BufferedReader reader = new BufferedReader(new FileReader(file));
                    StringBuilder text = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        text.append(line);
                        text.append("\n");
                    }
                    reader.close();
                    return text.toString();
                }
                return null;
            } catch (FileNotFoundException fnfe) {
                MCG.getLogger().throwing(getClass().getName(), "read", fnfe);
            } catch (IOException e) {
                MCG.getLogger().throwing(getClass().getName(), "read", e);
            } catch (Exception e) {
                MCG.getLogger().throwing(getClass().getName(), "read", e);
            }

            return "";
        }

        public List<FileContainer> getAdditionalFiles() {
            return additionalFiles;

        }

        public void setAdditionalFiles(List<FileContainer> additionalFiles) {
            this.additionalFiles = additionalFiles;
        }

        /**
         * Returns the customizer.
         *
         * @return the customizer
         */
        public Object getCustomizer() {
            return this.customizer;
        }

        /**
         * Sets the customizer.
         *
         * @param customizer the customizer to set
         */
        public void setCustomizer(Object customizer) {
            this.customizer = customizer;
        }

        public List<FileContainer> getSrcUsageFiles() {
            return srcusageFiles;
        }

        public void setSrcusageFiles(List<FileContainer> srcusageFiles) {
            this.srcusageFiles = srcusageFiles;
        }
    }

    /**
     * Pairs a template file with the folder path it goes to, relative to the scan root. For
     * root/a/b/x.txt the subpath is "/a/b"; for files directly in the root it is empty.
     */
    static class FileContainer {
        protected final File file;
        protected final String subpath;

        public FileContainer(File file, String subpath) {
            this.file = file;
            this.subpath = subpath;
        }

        public File getFile() {
            return file;
        }

        public String getSubpath() {
            return subpath;
        }

        /**
         * Splitting "/a/b" gives ["", "a", "b"], so nested paths start with an empty element,
         * while an empty subpath gives [""].
         */
        public String[] getSubpaths() {
            return subpath.split("/");
        }
    }

    private DravoVioProjectWizardFirstPage fFirstPage;
    private DravoVioProjectWizardSecondPage fSecondPage;

    /**
     * Set by setInitializationData and used after finish to switch the perspective.
     */
    private IConfigurationElement fConfigElement;

    public DravoVioProjectWizard() {
        setDefaultPageImageDescriptor(JavaPluginImages.DESC_WIZBAN_NEWJPRJ);
        setDialogSettings(JavaPlugin.getDefault().getDialogSettings());
        setWindowTitle("New DravoVio Project");
    }

    @Override
    protected boolean canRunForked() {
        return false;
    }

    @Override
    public void addPages() {
        super.addPages();
        fFirstPage = new DravoVioProjectWizardFirstPage();
        addPage(fFirstPage);
        // The second page is built from the first page and carries out the actual project creation
        // when finishPage runs.
        fSecondPage = new DravoVioProjectWizardSecondPage(fFirstPage);
    }

    @Override
    protected void finishPage(IProgressMonitor monitor) throws InterruptedException, CoreException {
        this.fSecondPage.performFinish(monitor); // use the full progress monitor
    }

    @Override
    public boolean performFinish() {
        // The base wizard runs finishPage, where the second page creates the project; templates
        // are only copied when that succeeded.
        boolean res = super.performFinish();
        if (!res) {
            return res;
        }
        Data selectedData = setupemptyproject();
        // Copying must come before createBuildFiles, which only rewrites build files that already
        // exist, i.e. the ones copied from the templates.
        copyIn(selectedData, fSecondPage.getJavaProject());

        createBuildFiles(fSecondPage.getJavaProject());

        try {
            // A failed refresh is only printed, and finish still reports success.
            fSecondPage.getJavaProject().getProject().refreshLocal(IResource.DEPTH_INFINITE, new NullProgressMonitor());
        } catch (CoreException e) {
            e.printStackTrace();
        }

        BasicNewProjectResourceWizard.updatePerspective(fConfigElement);
        selectAndReveal(fSecondPage.getJavaProject().getProject());
        return res;
    }

    /**
     * Copies all additional files of the given data into the project which was created via this wizard, keeping
     * their relative sub paths.
     *
     * @param selectedData
     * @param project
     */
    private void copyIn(Data selectedData, IJavaProject project) {
        // A failure on any file stops the whole copy, and files copied before it stay in the
        // project.
        try {
            for (FileContainer inp : selectedData.getAdditionalFiles()) {
                String subPath = "";
                // Builds the target path one segment at a time and creates each missing folder
                // before its children. For subpath "/a/b" the loop visits "/", "//a" and "//a/b",
                // and the first of these is skipped.
                for (String s : inp.getSubpaths()) {
                    subPath += "/" + s;
                    if (subPath.equals("/") || subPath.equals("//") || subPath.equals("///")) {
                        continue;
                    }
                    // Skips Subversion metadata folders; once a segment contains .svn, every
                    // deeper path does as well.
                    if (subPath.contains(".svn")) {
                        continue;
                    }
                    IFolder destFolder = project.getProject().getFolder(subPath + "//");
                    if (!destFolder.exists()) {
                        destFolder.create(true, false, new NullProgressMonitor());
                    }
                }
                // The file goes into the last path built, or directly under the project for a
                // root-level template, where subPath is "/".
                IFile dest = project.getProject().getFile(subPath + "/" + inp.getFile().getName());

                if (inp.getFile().toString().contains(".svn")) {
                    continue;
                }

                InputStream fileStream = new FileInputStream(inp.getFile());
                // A template replaces any file of the same name that project creation had already
                // made.
                if (dest.exists()) {
                    dest.delete(true, new NullProgressMonitor());
                }
                dest.create(fileStream, true, new NullProgressMonitor());
            }
        } catch (Exception e) {
            e.printStackTrace();
            MCG.getLogger().throwing(this.getClass().getName(), "copyIn", e);
        }

    }

    /**
     * Rewrites pom.xml, build.xml and .project in place, putting the project name for %name% and
     * the version constant for %maversion%. Missing files are skipped, and a failure on one file
     * is logged without stopping the others.
     */
    private void createBuildFiles(IJavaProject project) {
        IFile pom = project.getProject().getFile("pom.xml");
        IFile build = project.getProject().getFile("build.xml");
        IFile proj = project.getProject().getFile(".project");
        IFile[] buildFiles = {pom, build, proj};
        String maMavenVersion = DravoVioConstants.MONTI_ARC_VERSION;
        for (IFile file : buildFiles) {
            try {
                if (file.exists()) {
                    InputStream is = file.getContents();
                    BufferedReader br = new BufferedReader(new InputStreamReader(is));
                    String line = null;
                    StringBuilder sb = new StringBuilder();
                    while ((line = br.readLine()) != null) {
                        // Line endings come out as "\n" whatever the file used before.
                        sb.append(line + "\n");
                    }
                    br.close();
                    is.close();
                    String result = sb.toString();
                    // Replace the Name
                    result = result.replace("%name%", project.getElementName());
                    result = result.replaceAll("%maversion%", maMavenVersion);
                    InputStream resultStream = new ByteArrayInputStream(result.getBytes());
                    // The file is deleted and recreated because IFile.create fails on a resource
                    // that already exists.
                    file.delete(true, new NullProgressMonitor());
                    file.create(resultStream, true, new NullProgressMonitor());
                }
            } catch (Exception e) {
                MCG.getLogger().throwing("MAFiles", "createManifest", e);
            }

        }
    }

    public Data setupemptyproject() {
        // Create data structure for the empty project and bind the template files
        Data selected = new Data("empty", "Your project description here!");
        // If the bundle path cannot be found, the string starts with "null", the directory check
        // fails and the returned Data has no additional files, so nothing is copied.
        String additionalBase = getBundlePathPlugin() + "additionalFiles/empty/";
        final File additionalBaseDir = new File(additionalBase);
        if (additionalBaseDir.exists() && additionalBaseDir.isDirectory()) {
            List<FileContainer> allAdditionalFiles = getInputFiles(additionalBaseDir, "");
            selected.setAdditionalFiles(allAdditionalFiles);
        }

        return selected;
    }

    /**
     * Collects files recursively, adding "/" plus the folder name to the subpath at each level.
     * Only folders named exactly CVS or SVN are left out, so .svn folders are still collected and
     * filtered out later in copyIn. theDir must be a readable directory, because its listing is
     * used without a null check.
     */
    protected List<FileContainer> getInputFiles(File theDir, String subpath) {
        List<FileContainer> ret = new ArrayList<FileContainer>();
        File[] children = theDir.listFiles();
        for (File child : children) {
            if (child.isFile()) {
                ret.add(new FileContainer(child, subpath));
            } else if (child.isDirectory()) {
                if (!child.getName().equals("CVS") && !child.getName().equals("SVN")) {
                    ret.addAll(getInputFiles(child, subpath + "/" + child.getName()));
                }
            }
        }

        return ret;
    }

    /**
     * Converts the bundle's root entry to a local file URL and returns its path. Gives null when
     * the bundle is not installed or cannot be resolved; callers append relative paths to it
     * directly.
     */
    protected static String getBundlePathPlugin() {
        Bundle bundle = Platform.getBundle("de.dravovio.plugin");
        String path = null;
        if (bundle != null) {
            URL installLocation = bundle.getEntry("/");
            URL local = null;
            try {
                local = FileLocator.toFileURL(installLocation);
                path = local.getPath();
            } catch (IOException e) {
                path = null;
            }
        }
        return path;
    }

    @Override
    protected void handleFinishException(Shell shell, InvocationTargetException e) {
        // Reports creation errors with the standard JDT Java project wizard texts.
        String title = NewWizardMessages.JavaProjectWizard_op_error_title;
        String message = NewWizardMessages.JavaProjectWizard_op_error_create_message;
        ExceptionHandler.handle(e, getShell(), title, message);
    }

    @Override
    public void setInitializationData(IConfigurationElement cfig, String propertyName, Object data) {
        // Only the configuration element is kept; the property name and data are ignored.
        fConfigElement = cfig;
    }

    @Override
    public boolean performCancel() {
        // Lets the second page cancel its work before the base wizard cancels.
        fSecondPage.performCancel();
        return super.performCancel();
    }

    @Override
    public IJavaElement getCreatedElement() {
        // The created element is derived from the project handle of the first page.
        return JavaCore.create(fFirstPage.getProjectHandle());
    }

}
