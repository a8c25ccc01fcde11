package com.dradenia.playroomstb.core.common;

/**
 * Holds the request status
 */

public enum Result {
    /**
     * Declaration order fixes ordinal() and compareTo(), so reordering these values changes both.
     */
    loading,
    error,
    success
}
