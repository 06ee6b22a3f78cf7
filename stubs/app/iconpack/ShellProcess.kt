package app.iconpack

/** Stand-in for libsu's shell (libsu is not served, and root can't be had here): the process; root (status 1) is never granted, so status is 0. */
class ShellProcess(factory: SystemUtils, @JvmField val process: Process) {
    @JvmField val status = 0
}
