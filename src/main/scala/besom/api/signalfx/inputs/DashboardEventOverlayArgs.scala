package besom.api.signalfx.inputs

import besom.internal.{Input, Output, Context}

/**
 * The constructor is private, so instances come only from apply, which turns plain or Input values
 * into Outputs. Signal is the only field with no default.
 */
final case class DashboardEventOverlayArgs private(
  color: Output[Option[String]],
  /** (string) Description of the specific Event Overlay.
    */
  label: Output[Option[String]],
  /** (bool) Signal line for a specific Event Overlay.
    */
  line: Output[Option[Boolean]],
  /** (string) Publish name of the signal.
    */
  signal: Output[String],
  /** (list) Filtering options for a specific Event Overlay.
    */
  sources: Output[Option[List[DashboardEventOverlaySourceArgs]]],
  `type`: Output[Option[String]]
)

object DashboardEventOverlayArgs:
  def apply(
    color: Input.Optional[String] = None,
    /** (string) Description of the specific Event Overlay.
      */
    label: Input.Optional[String] = None,
    /** (bool) Signal line for a specific Event Overlay.
      */
    line: Input.Optional[Boolean] = None,
    /** (string) Publish name of the signal.
      */
    signal: Input[String],
    /** (list) Filtering options for a specific Event Overlay.
      */
    sources: Input.Optional[List[Input[DashboardEventOverlaySourceArgs]]] = None,
    `type`: Input.Optional[String] = None
  )(using Context): DashboardEventOverlayArgs =
    // Every field is lifted with isSecret = false, so none is marked secret. The field type shows
    // that the element Inputs of sources become one Output of the whole list.
    new DashboardEventOverlayArgs(
      color = color.asOptionOutput(isSecret = false),
      label = label.asOptionOutput(isSecret = false),
      line = line.asOptionOutput(isSecret = false),
      signal = signal.asOutput(isSecret = false),
      sources = sources.asOptionOutput(isSecret = false),
      `type` = `type`.asOptionOutput(isSecret = false)
    )

  /**
   * Both encoders are derived from the case class fields, so adding or renaming a field changes
   * what they encode.
   */
  given encoder(using Context): besom.types.Encoder[DashboardEventOverlayArgs] = besom.types.Encoder.derived
  given argsEncoder(using Context): besom.types.ArgsEncoder[DashboardEventOverlayArgs] = besom.types.ArgsEncoder.derived
