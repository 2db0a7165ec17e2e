/*
 * Wraps the arguments for a selected event overlay as Outputs, built through the companion's apply
 * and serialized by the derived encoders.
 */
package besom.api.signalfx.inputs

import besom.util.*
import besom.types.*

/**
 * The private constructor makes callers go through apply, so every field arrives already converted
 * to an Output.
 */
final case class DashboardSelectedEventOverlayArgs private (
  signal: Output[String],
  sources: Output[Option[List[DashboardSelectedEventOverlaySourceArgs]]],
  `type`: Output[Option[String]]
)

object DashboardSelectedEventOverlayArgs:
  def apply(
    signal: Input[String],
    sources: Input.Optional[List[Input[DashboardSelectedEventOverlaySourceArgs]]] = None,
    `type`: Input.Optional[String] = None
  )(using Context): DashboardSelectedEventOverlayArgs =
    // Omitted sources or type default to None, which asOptionOutput turns into an Output holding
    // None.
    new DashboardSelectedEventOverlayArgs(
      signal = signal.asOutput(),
      sources = sources.asOptionOutput(),
      `type` = `type`.asOptionOutput()
    )

  /**
   * Both encoders are derived from the case class fields and need a Context in scope.
   */
  given encoder(using Context): Encoder[DashboardSelectedEventOverlayArgs] = Encoder.derived
  given argsEncoder(using Context): ArgsEncoder[DashboardSelectedEventOverlayArgs] = ArgsEncoder.derived
