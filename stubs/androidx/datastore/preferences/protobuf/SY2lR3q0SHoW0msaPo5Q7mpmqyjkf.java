package androidx.datastore.preferences.protobuf;

/** Stand-in for DataStore's shaded protobuf message type (read under this name): a message that a schema writes. */
public interface SY2lR3q0SHoW0msaPo5Q7mpmqyjkf {
}
