package unnamed;

public final class AutoLoginConfig {
   public static boolean enabled = false;
   public static int delaySeconds = 35;
}
