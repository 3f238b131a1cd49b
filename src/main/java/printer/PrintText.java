/*
 * Parcelable describing one piece of text to print with its formatting. The public constructor
 * checks the text and sets four fields, and the remaining fields keep their defaults. The Parcel
 * constructor rebuilds every field in the exact order writeToParcel writes them, so both must
 * change together.
 */
package printer;

import android.os.Parcel;
import android.os.Parcelable;

public final class PrintText implements Parcelable {
  public static enum Align {
    LEFT, CENTER, RIGHT
  }

  public static enum FeedMode {
    DEFAULT, AUTO, DEFAULT_CENTER, AUTO_CENTER
  }

  public static enum FontScale {
    DEFAULT, DOUBLE_HIGH, DOUBLE_WIDTH, DOUBLE_HIGH_WIDTH
  }

  public String text = null;
  /**
   * The defaults of 24 and 29 apply whenever the four-argument constructor is used, since it does
   * not set these fields.
   */
  public int fontSize = 24;
  public boolean bold = false;
  public Align align = Align.LEFT;
  public boolean italic = false;
  public boolean visible = true;
  public int lineSpacing = 29;
  public int indent = 0;
  public int spacing = 0;
  public boolean inverted = false;
  public FeedMode feedMode = FeedMode.DEFAULT;
  public FontScale fontScale = FontScale.DEFAULT;

  /**
   * constructor
   *
   * @param text     text.
   * @param fontSize font size.
   * @param isBold   if adopt bold.
   * @param align    refer {@link Align}
   */
  public PrintText(String text, int fontSize, boolean isBold, Align align) {
    // The text must be non-null and at most 1024 << 1 = 2048 characters long, so 2048 passes and
    // 2049 throws. Objects built from a Parcel skip this check.
    if(null == text || text.length() > (1024 << 1))
      throw new IllegalArgumentException("param text is illegal");
    this.text = text;
    this.fontSize = fontSize;
    this.bold = isBold;
    this.align = align;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(text);
    dest.writeInt(fontSize);
    // Booleans and enums go through writeValue, which writes a type tag before the value, and
    // readValue uses that tag to decode them.
    dest.writeValue(bold);
    dest.writeValue(align);
    dest.writeValue(italic);
    dest.writeValue(visible);
    dest.writeInt(lineSpacing);
    dest.writeInt(indent);
    dest.writeInt(spacing);
    dest.writeValue(inverted);
    dest.writeValue(feedMode);
    dest.writeValue(fontScale);
  }

  public static final Parcelable.Creator<PrintText> CREATOR = new Parcelable.Creator<PrintText>() {
    @Override
    public PrintText createFromParcel(Parcel source) {
      return new PrintText(source);
    }

    @Override
    public PrintText[] newArray(int size) {
      return null;
    }
  };

  public PrintText(Parcel in) {
    this.text = in.readString();
    this.fontSize = in.readInt();
    // The cast unboxes the Boolean, so a null value in the parcel would throw
    // NullPointerException.
    this.bold = (boolean) in.readValue(Boolean.class.getClassLoader());
    this.align = (Align) in.readValue(Align.class.getClassLoader());
    this.italic = (boolean) in.readValue(Boolean.class.getClassLoader());
    this.visible = (boolean) in.readValue(Boolean.class.getClassLoader());
    this.lineSpacing = in.readInt();
    this.indent = in.readInt();
    this.spacing = in.readInt();
    this.inverted = (boolean) in.readValue(Boolean.class.getClassLoader());
    this.feedMode = (FeedMode) in.readValue(FeedMode.class.getClassLoader());
    this.fontScale = (FontScale) in.readValue(FontScale.class.getClassLoader());
  }

}
