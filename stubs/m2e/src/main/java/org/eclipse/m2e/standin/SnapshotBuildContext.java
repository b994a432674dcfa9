/*
 * Stand-in for the m2e host (not rebuilt here): part of the plain replacement that does m2e's
 * work for 002_m2e, written from the callers in that project.
 */
package org.eclipse.m2e.standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Stream;

import org.codehaus.plexus.util.DirectoryScanner;
import org.codehaus.plexus.util.Scanner;
import org.sonatype.plexus.build.incremental.BuildContext;

/**
 * Build context of one workspace build of a project folder. It takes a snapshot (file and time of
 * last change) of the folder when it is made; the delta is what differs from the snapshot of the
 * previous build. Without a previous build (a full build) everything counts as changed.
 */
public class SnapshotBuildContext implements BuildContext {

	private final File basedir;
	private final Map<File, Long> files = new HashMap<>();
	private final Map<File, Long> previous;
	private final Map<String, Object> values = new HashMap<>();
	private final List<String> messages = new ArrayList<>();
	private final List<File> refreshed = new ArrayList<>();

	/**
	 * @param previousBuild the context of the previous build, or {@code null} for a full build.
	 */
	public SnapshotBuildContext(final File basedir, final SnapshotBuildContext previousBuild) {
		this.basedir = basedir.getAbsoluteFile();
		this.previous = previousBuild == null ? null : previousBuild.files;
		try (Stream<Path> walk = Files.walk(this.basedir.toPath())) {
			walk.filter(Files::isRegularFile).forEach(p -> files.put(p.toFile(), p.toFile().lastModified()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** @return whether {@code file} (or a file under it) was added, changed or removed. */
	@Override
	public boolean hasDelta(final File file) {
		if (previous == null) {
			return true;
		}
		Set<File> all = new HashSet<>(files.keySet());
		all.addAll(previous.keySet());
		return all.stream().anyMatch(f -> isIn(f, file.getAbsoluteFile()) && !Objects.equals(files.get(f), previous.get(f)));
	}

	@Override
	public boolean hasDelta(final String relpath) {
		return hasDelta(new File(basedir, relpath));
	}

	@Override
	public boolean hasDelta(@SuppressWarnings("rawtypes") final List relpaths) {
		return relpaths.stream().anyMatch(p -> hasDelta((String) p));
	}

	@Override
	public void refresh(final File file) {
		refreshed.add(file);
		System.out.println("[m2e] refresh " + file);
	}

	@Override
	public OutputStream newFileOutputStream(final File file) throws IOException {
		return new FileOutputStream(file);
	}

	@Override
	public Scanner newScanner(final File dir) {
		return newScanner(dir, false);
	}

	/** A scanner of the files under {@code dir} that changed (all of them with ignoreDelta). */
	@Override
	public Scanner newScanner(final File dir, final boolean ignoreDelta) {
		DirectoryScanner scanner = new DirectoryScanner() {
			@Override
			public String[] getIncludedFiles() {
				return Stream.of(super.getIncludedFiles()).filter(n -> ignoreDelta || hasDelta(new File(dir, n)))
						.toArray(String[]::new);
			}
		};
		scanner.setBasedir(dir);
		return scanner;
	}

	/** A scanner of the files under {@code dir} that were removed since the previous build. */
	@Override
	public Scanner newDeleteScanner(final File dir) {
		DirectoryScanner scanner = new DirectoryScanner() {
			@Override
			public void scan() {
			}

			@Override
			public String[] getIncludedFiles() {
				return previous == null ? new String[0]
						: previous.keySet().stream().filter(f -> isIn(f, dir.getAbsoluteFile()) && !files.containsKey(f))
								.map(f -> dir.getAbsoluteFile().toPath().relativize(f.toPath()).toString())
								.toArray(String[]::new);
			}
		};
		scanner.setBasedir(dir);
		return scanner;
	}

	@Override
	public boolean isIncremental() {
		return previous != null;
	}

	@Override
	public void setValue(final String key, final Object value) {
		values.put(key, value);
	}

	@Override
	public Object getValue(final String key) {
		return values.get(key);
	}

	@Override
	public void addWarning(final File file, final int line, final int column, final String message, final Throwable cause) {
		addMessage(file, line, column, message, SEVERITY_WARNING, cause);
	}

	@Override
	public void addError(final File file, final int line, final int column, final String message, final Throwable cause) {
		addMessage(file, line, column, message, SEVERITY_ERROR, cause);
	}

	@Override
	public void addMessage(final File file, final int line, final int column, final String message, final int severity,
			final Throwable cause) {
		String marker = (severity == SEVERITY_ERROR ? "ERROR " : "WARNING ") + file + "[" + line + "," + column + "]: "
				+ message;
		messages.add(marker);
		System.out.println("[m2e] " + marker);
	}

	@Override
	public void removeMessages(final File file) {
		messages.removeIf(m -> m.contains(" " + file + "["));
	}

	@Override
	public boolean isUptodate(final File target, final File source) {
		return target.isFile() && source.isFile() && target.lastModified() >= source.lastModified() && !hasDelta(source);
	}

	/** @return the problem markers added, as {@code SEVERITY file[line,column]: message}. */
	public List<String> getMessages() {
		return messages;
	}

	/** @return the files and folders refreshed, in order. */
	public List<File> getRefreshed() {
		return refreshed;
	}

	private static boolean isIn(final File file, final File folder) {
		return file.toPath().startsWith(folder.toPath());
	}
}
