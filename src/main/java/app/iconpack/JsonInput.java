package app.iconpack;

import kotlinx.serialization.encoding.Decoder;

/** A decoder that reads JSON. */
public interface JsonInput extends Decoder {
}
