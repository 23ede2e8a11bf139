/*
 * Exposes one permission name string as a constant in a nested class.
 */
package nl.ixlerio.seniorlauncher;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "nl.ixlerio.seniorlauncher.pro.permission.C2D_MESSAGE";
  }
}
