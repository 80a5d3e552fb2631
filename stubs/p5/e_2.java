// Stand-in for a Firebase Realtime Database internal (firebase-database, AAR only), minified name
// p5.e_2: the owner that app.http.PostRequest keeps (plain stand-in, no job reaches it).
package p5;

public final class e_2 {
}
