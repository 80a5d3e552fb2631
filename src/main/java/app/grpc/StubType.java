package app.grpc;

/** Specifies a stub type. */
public enum StubType {
  BLOCKING,
  FUTURE,
  ASYNC,
}
