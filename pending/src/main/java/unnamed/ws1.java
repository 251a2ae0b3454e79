package unnamed;

public abstract class ws1 {

  /**
   * Each field re-exposes one ys1 value under a different letter, and the letters do not follow
   * ys1's order.
   */
  public static final oj1 a = ys1.d;
  public static final oj1 b = ys1.h;
  public static final oj1 c = ys1.g;
  public static final oj1 d = ys1.e;
  public static final oj1 e = ys1.f;
  public static final oj1 f = ys1.b;
  public static final oj1 g = ys1.c;
  public static final oj1 h = ys1.a;
  public static final j20 i = ys1.i;

  static {
    if (100.0f < 0.0f || 100.0f > 100.0f) {
      nj0.a("The percent should be in the range of [0, 100]");
    }
  }
}
