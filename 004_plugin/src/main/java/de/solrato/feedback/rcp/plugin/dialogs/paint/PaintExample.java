package de.solrato.feedback.rcp.plugin.dialogs.paint;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Gives the paint tools their texts from the resource bundle PaintExample.properties beside this
 * class.
 */
public class PaintExample {

    private static final ResourceBundle resourceBundle =
            ResourceBundle.getBundle(PaintExample.class.getName());

    /**
     * Get a text from the resource bundle
     * @param key the key of the text
     * @return the text, or the key itself when the bundle has no such key
     */
    public static String getResourceString(String key) {
        try {
            return resourceBundle.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }
}
