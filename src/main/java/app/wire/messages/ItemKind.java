/*
 * Holds four byte constants and a names array of four strings filled once when the class loads;
 * name(e) returns entry e.
 */
package app.wire.messages;

@SuppressWarnings("unused")
public final class ItemKind {
  private ItemKind() { }
  public static final byte KIND_0 = 0;
  public static final byte KIND_1 = 1;
  public static final byte KIND_2 = 2;
  public static final byte KIND_3 = 3;

  public static final String[] names;

  // Decodes the obfuscated name strings into the names array.
  static {
    // The outer loop runs once per slot: it turns encoded into chars, XORs each char with one of
    // five constants picked by its position modulo 5, interns the result and stores it in
    // decoded[slot], then step chooses the next slot.
    String[] decoded = new String[4];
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
            chars[index] = (char) (ch ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 85 : 49 : 43 : 104 : 82));
            position++;
            if (length != 0) {
              break;
            }
            index = length;
          }
          index = position;
          pending = 0;
          continue;
        }
        if (length <= index) {
          String value = new String(chars).intern();
          // Trace: step starts at -1, so the first pass stores slot 0 and sets step 0; steps 0, 1
          // and 2 then fill slots 1, 2 and 3, and only at step 2 is the full array assigned to
          // names and the outer loop left.
          if (step != 0) {
            if (step != 1) {
              if (step != 2) {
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
        // Setting pending sends the next turn through the XOR block, which handles one char and
        // moves index on by one; the string is finished once index reaches length.
        pending = 1;
      }
    }
  }

  /**
   * Any e outside 0 to 3 throws ArrayIndexOutOfBoundsException.
   */
  public static String name(int e) { return names[e]; }
}
