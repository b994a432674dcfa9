package de.solrato.feedback.rcp.plugin.dialogs.paint.tools;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * Contains the tools' settings. You can change the
 * settings per tool by applying changes to the copied settings
 * object and pushing the new settings to the tool.
 *
 */
public class ToolSettings {
    /**
     * Values for commonFillType. EllipseTool draws only the outline for ftNone, only the fill for
     * ftSolid, and both for ftOutline.
     */
    public static final int ftNone = 0;
    public static final int ftOutline = 1;
    public static final int ftSolid = 2;

    /**
     * The foreground color
     */
    public Color commonForegroundColor;

    /**
     * The background color
     */
    public Color commonBackgroundColor;

    /**
     * The font
     */
    public Font commonFont;

    /**
     * The line style
     */
    public int commonLineStyle;

    /**
     * The fill type
     */
    public int commonFillType = ftNone;

    /**
     * Diameter of rounded rectangle corners
     */
    public int roundedRectangleCornerDiameter = 2 * 8;

    /**
     * Radius of airbrush circle
     */
    public int airbrushRadius = 10;

    /**
     * Intensity of the airbrush spattering
     */
    public int airbrushIntensity = 30;

    /**
     * Initialize the line style
     */
    public ToolSettings() {
        // Lines default to solid. Colors and font stay null until a caller assigns them.
        commonLineStyle = SWT.LINE_SOLID;
    }
}
