/*
 * A single-method contract for components that register themselves for text highlighting.
 */
package com.valmeza.android.storemanager.utils.texthighlight;

public interface HighlightMarker {
    void registerForHighlight();
}
