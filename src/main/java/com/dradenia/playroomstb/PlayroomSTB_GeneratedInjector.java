/*
 * Declares one method that accepts a PlayroomSTB instance and returns nothing.
 */
package com.dradenia.playroomstb;

public interface PlayroomSTB_GeneratedInjector {
  void injectPlayroomSTB(PlayroomSTB playroomSTB);
}
