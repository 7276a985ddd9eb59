/*
 * Pairs a content type code with the builder offset of the finished content table.
 */
package app.db.rpc;

public class Response {
    public final byte type;
    public final int offset;

    public Response(byte type, int offset) {
        this.type = type;
        this.offset = offset;
    }
}
