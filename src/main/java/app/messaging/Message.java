/*
 * Immutable record of one push message: its timestamp, title and body text, image and link
 * targets, priority, topic, and the MessageType, OsType and EventType values that classify it.
 * Every field is public and final and is set once by the single constructor, which stores each
 * argument exactly as given without checks, so null strings or null enum values pass through
 * unchanged.
 */
package app.messaging;

public final class Message  {
  
  public final long timestamp;
  
  public final String title;
  
  public final String body;
  
  public final MessageType type;
  
  public final OsType os;
  
  public final String imageUrl;
  
  public final String link;
  
  public final int priority;
  
  public final String topic;
  
  public final EventType event;
  
  public final String deepLink;

  public static final int DEFAULT_VALUE = 0;

  // Initialises the default enum values together with this class.
  static {
    MessageType defaultType = MessageType.UNKNOWN;
    OsType defaultOs = OsType.UNKNOWN_OS;
    EventType defaultEvent = EventType.UNKNOWN_EVENT;
  }
  
  public final String collapseKey;
  
  public Message(long timestamp, String title, String body, MessageType type, OsType os, String imageUrl, String link, int priority, String topic, EventType event, String deepLink, String collapseKey)
  {
    this.timestamp = timestamp;
    this.title = title;
    this.body = body;
    this.type = type;
    this.os = os;
    this.imageUrl = imageUrl;
    this.link = link;
    this.priority = priority;
    this.topic = topic;
    this.event = event;
    this.deepLink = deepLink;
    this.collapseKey = collapseKey;
  }
}
