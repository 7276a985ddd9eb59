/*
 * Lists seven byte tag constants, with 0 named NONE, and a names array of seven strings filled
 * once when the class loads; name(e) returns entry e.
 */
package app.wire.messages;

@SuppressWarnings("unused")
public final class UnionTag {
  private UnionTag() { }
  public static final byte NONE = 0;
  public static final byte TAG_1 = 1;
  public static final byte TAG_2 = 2;
  public static final byte TAG_3 = 3;
  public static final byte TAG_4 = 4;
  public static final byte TAG_5 = 5;
  public static final byte TAG_6 = 6;

  public static final String[] names;

  // Decodes the obfuscated name strings into the names array.
  static {
    // Each outer pass turns encoded into chars, XORs every char with one of five constants chosen
    // by position modulo 5, interns the result into decoded[slot] and lets step pick the next
    // slot.
    String[] decoded = new String[7];
    int step = -1;
    String encoded = "";
    int slot = 0;
    decode:
    while (true) {
      char[] chars = encoded.toCharArray();
      int length;
      int size = length = chars.length;
      int index = 0;
      int pending;
      if (size <= 1) {
        pending = 1;
      } else {
        pending = 0;
      }
      while (true) {
        if (pending != 0) {
          int position = index;
          while (true) {
            char ch = chars[index];
            int keyIndex = position % 5;
            // The operands are swapped compared with ItemKind, but XOR is commutative; only the
            // five constants differ.
            chars[index] = (char) ((keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 48 : 94 : 47 : 7 : 42) ^ ch);
            position++;
            if (length != 0) {
              break;
            }
            index = length;
          }
          // position is one past the char just handled, so index advances by one char per pass.
          index = position;
          pending = 0;
          continue;
        }
        if (length <= index) {
          String value = new String(chars).intern();
          // Trace: step -1 stores slot 0; steps 0 to 4 fill slots 1 to 5, step 4 also sets slot 6,
          // and step 5 stores that slot and then assigns names, so names is set only once all
          // seven entries exist.
          if (step != 0) {
            if (step != 1) {
              if (step != 2) {
                if (step != 3) {
                  if (step != 4) {
                    if (step != 5) {
                      decoded[slot] = value;
                      encoded = "";
                      step = 0;
                      slot = 1;
                      break;
                    }
                    decoded[slot] = value;
                    names = decoded;
                    break decode;
                  }
                  decoded[slot] = value;
                  slot = 6;
                  encoded = "";
                  step = 5;
                  break;
                }
                decoded[slot] = value;
                encoded = "";
                step = 4;
                slot = 5;
                break;
              }
              decoded[slot] = value;
              encoded = "";
              step = 3;
              slot = 4;
              break;
            }
            decoded[slot] = value;
            encoded = "";
            step = 2;
            slot = 3;
            break;
          }
          decoded[slot] = value;
          encoded = "";
          step = 1;
          slot = 2;
          break;
        }
        pending = 1;
      }
    }
  }

  /**
   * Any e outside 0 to 6 throws ArrayIndexOutOfBoundsException.
   */
  public static String name(int e) { return names[e]; }
}
