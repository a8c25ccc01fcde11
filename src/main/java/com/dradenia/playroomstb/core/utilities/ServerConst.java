/*
 * Server constants: the type is a boolean, true for remote and false for local, with matching
 * string names. Also a default URL, an application folder name, and the local server archive and
 * version file names.
 */
package com.dradenia.playroomstb.core.utilities;

public class ServerConst {
    public static final boolean SERVER_TYPE_REMOTE = true;

    public static final boolean SERVER_TYPE_LOCAL = false;

    public static final String SERVER_TYPE_REMOTE_NAME = "remote";

    public static final String SERVER_TYPE_LOCAL_NAME = "local";

    public static final String DEFAULT_URL = "http://app.stb-server.example";

    public static final String APPLICATION_FOLDER_NAME = "PMB";

    public static final String LOCAL_SERVER_FILE_NAME = "local.zip";

    public static final String LOCAL_SERVER_VERSION_FILE_NAME = "version.txt";

}
