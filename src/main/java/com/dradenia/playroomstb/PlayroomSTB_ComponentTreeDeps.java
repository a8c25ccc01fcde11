/*
 * Declares an empty final class with no fields or methods.
 */
package com.dradenia.playroomstb;

public final class PlayroomSTB_ComponentTreeDeps {
}
