/*
 * Integer codes for kinds of game-info submission, from creation to upgrade.
 */
package sdkutil;

public class ESubmitGameInfoType {
  public static final int Create = 0;
  public static final int Exit = 1;
  public static final int Login = 2;
  public static final int Pay = 3;
  public static final int Upgrade = 4;
}
