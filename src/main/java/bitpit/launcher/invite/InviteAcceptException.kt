package bitpit.launcher.invite

import app.iconpack.InviteAcceptKind

/** The backend would not accept the invite, for the kind of reason. */
class InviteAcceptException(@JvmField val kind: InviteAcceptKind) : RuntimeException(kind.name)
