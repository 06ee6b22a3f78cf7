package app.iconpack;

import kotlinx.serialization.encoding.Encoder;

/** An encoder that writes JSON. */
public interface JsonOutput extends Encoder {
}
