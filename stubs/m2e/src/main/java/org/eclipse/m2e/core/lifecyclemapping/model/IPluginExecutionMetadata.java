/*
 * Stand-in for the m2e host (not rebuilt here): a plain replacement of this m2e type, written
 * from its callers in 002_m2e, so that the project's configurator and build participant can run.
 */
package org.eclipse.m2e.core.lifecyclemapping.model;

/**
 * Lifecycle mapping metadata of one plugin execution (no member is used by the callers).
 */
public interface IPluginExecutionMetadata {
}
