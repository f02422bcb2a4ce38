/*
 * Holds one highlight request shared by the whole process: the search text, whether matching
 * ignores case, and whether a highlight is active. Callers reach the single instance through
 * getInstance. update records a new request and marks it applied. clear empties the text and marks
 * it not applied.
 */
package com.valmeza.android.storemanager.utils.texthighlight;

public class HighlightDescriptor {

    private static final HighlightDescriptor INSTANCE = new HighlightDescriptor();

    private String searchKey;
    private boolean ignoreCase;
    private boolean applied;

    private HighlightDescriptor() {
        // NOP
    }

    public static HighlightDescriptor getInstance() {
        return INSTANCE;
    }

    /**
     * ignoreCase is left as it was, so the next update or setIgnoreCase call decides it.
     */
    public void clear() {
        this.searchKey = "";
        this.applied = false;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public boolean isApplied() {
        return applied;
    }

    public boolean isIgnoreCase() {
        return ignoreCase;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public void setIgnoreCase(boolean ignoreCase) {
        this.ignoreCase = ignoreCase;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void update(String searchKey, boolean ignoreCase) {
        setSearchKey(searchKey);
        setIgnoreCase(ignoreCase);
        setApplied(true);
    }

}
