/*
 * Builds the argument record for an alert muting rule, with every field held as an Output. `apply`
 * lifts plain or optional Inputs into non-secret Outputs, and the two given encoders serialize the
 * record by pairing each field name with that field's encoder. The pairing is by position, so
 * `labels` and `instances` must keep the case-class field order.
 */
package besom.api.signalfx

import besom.types.*
import besom.api.signalfx.inputs.*

final case class AlertMutingRuleArgs private (
  description: Output[String],
  detectors: Output[Option[List[String]]],
  filters: Output[Option[List[AlertMutingRuleFilterArgs]]],
  startTime: Output[Int],
  stopTime: Output[Option[Int]]
)
object AlertMutingRuleArgs {
  /**
   * Optional parameters default to None, which becomes an Output of None; `description` and
   * `startTime` are required.
   */
  def apply(
    description: Input[String],
    detectors: Input.Optional[List[Input[String]]] = None,
    filters: Input.Optional[List[Input[AlertMutingRuleFilterArgs]]] = None,
    startTime: Input[Int],
    stopTime: Input.Optional[Int] = None
  )(using Context): AlertMutingRuleArgs =
    new AlertMutingRuleArgs(
      description = description.asOutput(isSecret = false),
      detectors = detectors.asOptionOutput(isSecret = false),
      filters = filters.asOptionOutput(isSecret = false),
      startTime = startTime.asOutput(isSecret = false),
      stopTime = stopTime.asOptionOutput(isSecret = false)
    )

  /**
   * `zip` pairs names with encoders by position and silently truncates if the lists differ in
   * length.
   */
  private def labels: List[String] =
    List(
      "description",
      "detectors",
      "filters",
      "startTime",
      "stopTime"
    )
  private def instances(using Context): List[Encoder[?]] =
    List(
      summon[Encoder[Output[String]]],
      summon[Encoder[Output[Option[List[String]]]]],
      summon[Encoder[Output[Option[List[AlertMutingRuleFilterArgs]]]]],
      summon[Encoder[Output[Int]]],
      summon[Encoder[Output[Option[Int]]]]
    )
  given encoder(using Context): Encoder[AlertMutingRuleArgs] =
    // This encoder unmangles each property name first, while `argsEncoder` uses the raw labels.
    Encoder.encoderProduct(labels.map(besom.internal.NameUnmangler.unmanglePropertyName).zip(instances))
  given argsEncoder(using Context): besom.types.ArgsEncoder[AlertMutingRuleArgs] =
    besom.types.ArgsEncoder
      .argsEncoderProduct(labels.zip(instances))
}
