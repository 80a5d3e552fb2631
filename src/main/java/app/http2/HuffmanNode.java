/*
 * Tree node indexed by byte: branch nodes have 256 child slots, and leaves hold a symbol and a bit
 * count from 1 to 8, where a low-three-bits value of 0 means 8.
 */
package app.http2;

public final class HuffmanNode {
  public final HuffmanNode[] children;
  public final int bits;
  public final int symbol;

  public HuffmanNode() {
    this.children = new HuffmanNode[256];
    this.symbol = 0;
    this.bits = 0;
  }

  public HuffmanNode(int symbol, int bits) {
    this.children = null;
    this.symbol = symbol;
    int bitCount = bits & 0x07;
    this.bits = bitCount == 0 ? 8 : bitCount;
  }
}
