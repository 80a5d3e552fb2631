// Stand-in for a marker interface of the bundled com.solretix SDK (library internals, no job reaches them):
// ProtocolNegotiation implements it and declares no members of it.
package contract;

public interface Component {
}
