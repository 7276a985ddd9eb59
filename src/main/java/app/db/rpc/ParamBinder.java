/*
 * Binds a list of typed arguments to a prepared statement in order. Each BindArg carries a type
 * code from 0 to 4 that picks the null, long, double, string or blob binder, and any other code
 * throws.
 */
package app.db.rpc;

import androidx.annotation.NonNull;

import java.util.List;

public class ParamBinder {
    /**
     * Built once when the class loads; the failing type code is appended to it when the exception
     * is thrown.
     */
    private static final String errorPrefix = decode("|\t?a#T\tsb-P\t7$0L\u00156>d");

    // Reverses the position-dependent XOR masking of an embedded string
    private static String decode(String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            final int slot = i % 5;
            // The mask depends only on the position modulo 5, so characters 0, 5, 10 and so on all
            // use the same constant.
            chars[i] = (char) (chars[i] ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 68 : 4 : 83 : 101 : 53));
        }
        // intern returns the pooled instance, so equal decoded text shares one String object.
        return new String(chars).intern();
    }

    public void bindArguments(@NonNull StatementBinder statement, @NonNull List<BindArg> args) {
        for (int offset = 0, argsLength = args.size(); offset < argsLength; ++offset) {
            final BindArg param = args.get(offset);
            // Statement parameters count from 1, so list element 0 binds to parameter 1, element 1
            // to parameter 2 and so on.
            int index = offset + 1;
            switch (param.type) {
                case 0:
                    // These asserts run only when assertions are enabled; without them a value of
                    // the wrong kind fails at the cast below with a ClassCastException.
                    assert param.value == null;
                    statement.bindNull(index);
                    break;
                case 4:
                    assert param.value instanceof byte[];
                    statement.bindBlob(index, (byte[]) param.value);
                    break;
                case 3:
                    assert param.value instanceof String;
                    statement.bindString(index, (String) param.value);
                    break;
                case 1:
                    assert param.value instanceof Long;
                    statement.bindLong(index, (long) param.value);
                    break;
                case 2:
                    assert param.value instanceof Double;
                    statement.bindDouble(index, (double) param.value);
                    break;
                default:
                    // Arguments before the failing one stay bound on the statement when this is
                    // thrown.
                    throw new IllegalArgumentException(errorPrefix + param.type);
            }
        }
    }

}
