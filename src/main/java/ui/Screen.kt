package ui

/** Marks a fragment that is one screen of the app. */
interface Screen
