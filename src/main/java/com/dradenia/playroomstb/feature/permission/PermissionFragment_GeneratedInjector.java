/*
 * Declares the Hilt entry point that injects dependencies into a PermissionFragment.
 */
package com.dradenia.playroomstb.feature.permission;

public interface PermissionFragment_GeneratedInjector {
  void injectPermissionFragment(PermissionFragment permissionFragment);
}
