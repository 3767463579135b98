/*
 * Declares the app's own permission name as a string constant.
 */
package jp.co.selnovex.satbox.futsalondesk;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="jp.co.selnovex.satbox.futsalondesk.permission.C2D_MESSAGE";
  }
}
