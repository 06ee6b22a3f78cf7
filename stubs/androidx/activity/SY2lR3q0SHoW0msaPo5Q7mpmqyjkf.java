package androidx.activity;

import app.iconpack.ActivityExtras;

/** Stand-in for an androidx.activity type whose name is hidden: the member the app calls. */
public interface SY2lR3q0SHoW0msaPo5Q7mpmqyjkf {
    ActivityExtras U9TSKIxSkOfzy();
}
