/*
 * One-method callback mapping an input to a result, here a builder to a Response.
 */
package app.db.rpc;

public interface RequestHandler<P, R> {
    R apply(P operation);
}
