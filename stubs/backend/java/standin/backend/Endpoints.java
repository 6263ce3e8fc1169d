/*
 * Part of the backend stand-in: one area's endpoints (standing in for that area's backend
 * services). Each implementation registers its Thrift processors and JSON handlers on the server
 * and is named in META-INF/services/standin.backend.Endpoints.
 */
package standin.backend;

public interface Endpoints {
    void register(BackendServer server);
}
