package com.evlavo.util;

/**
 * The evlavo$ prefix keeps these accessors apart from the implementer's own members.
 */
public interface ExtractionHandler {
    boolean evlavo$isExtraction();
    int evlavo$selected();
    int evlavo$cost();
}
