/*
 * Groups resource-kind holder classes inside ResourceIds. Of the eighteen nested classes only
 * styleable carries data: nineteen public static final int arrays named attrIdsA through attrIdsS.
 * Every other nested class is empty. No method reads or combines these constants, and the class
 * holds no state beyond them.
 */
package ru.evlarex.dorretro;

/**
 * The nested classes act purely as static namespaces, and none declares a method.
 */
public final class ResourceIds {
  public static final class animator {
  }

  public static final class array {
  }

  public static final class attr {
  }

  public static final class color {
  }

  public static final class dimen {
  }

  public static final class drawable {
  }

  public static final class font {
  }

  public static final class id {
  }

  public static final class integer {
  }

  public static final class layout {
  }

  public static final class menu {
  }

  public static final class navigation {
  }

  public static final class plurals {
  }

  public static final class raw {
  }

  public static final class string {
  }

  public static final class style {
  }

  /**
   * Within every array the values are in ascending numeric order. Arrays may share values:
   * attrIdsD and attrIdsE begin with the same entry, and attrIdsA, attrIdsE and attrIdsH share
   * another. Lengths range from one element (attrIdsB, attrIdsL, attrIdsN, attrIdsP, attrIdsQ,
   * attrIdsS) to nine (attrIdsE).
   */
  public static final class styleable {
    public static final int[] attrIdsA = {0x0101014f, 0x7f040002, 0x7f040003};

    public static final int[] attrIdsB = {0x7f040058};

    public static final int[] attrIdsC = {0x7f04009f, 0x7f0400a0};

    public static final int[] attrIdsD = {0x0101000e, 0x7f0400a1, 0x7f0400a2, 0x7f0400a3};

    public static final int[] attrIdsE = {0x0101000e, 0x0101014f, 0x01010171, 0x0101046b, 0x7f0400bd, 0x7f0400be,
        0x7f0400bf, 0x7f040211, 0x7f040212};

    public static final int[] attrIdsF = {0x7f040203, 0x7f040204, 0x7f040205, 0x7f040206, 0x7f040209};

    public static final int[] attrIdsG = {0x7f04021f, 0x7f040220, 0x7f040221};

    public static final int[] attrIdsH = {0x01010119, 0x0101014f, 0x7f04021e};

    public static final int[] attrIdsI = {0x7f0402a5, 0x7f0402a6, 0x7f0402a7};

    public static final int[] attrIdsJ = {0x7f0402a8, 0x7f0402a9, 0x7f0402aa};

    public static final int[] attrIdsK = {0x7f0402f5, 0x7f0402f6};

    public static final int[] attrIdsL = {0x7f0404f8};

    public static final int[] attrIdsM = {0x7f04054e, 0x7f04054f};

    public static final int[] attrIdsN = {0x7f040449};

    public static final int[] attrIdsO = {0x7f04044d, 0x7f040451};

    public static final int[] attrIdsP = {0x7f040210};

    public static final int[] attrIdsQ = {0x7f0404a9};

    public static final int[] attrIdsR = {0x7f040616, 0x7f040617};

    public static final int[] attrIdsS = {0x7f04063b};
  }

  public static final class xml {
  }
}
